// Stand-in for Qiniu's UploadOptions (com.qiniu.android.storage): extra upload settings (none used).
package com.qiniu.android.storage;

public final class UploadOptions {
}
