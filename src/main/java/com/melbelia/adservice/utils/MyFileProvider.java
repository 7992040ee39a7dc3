/*
 * Subclasses the support-library FileProvider without adding or overriding any behaviour.
 */
package com.melbelia.adservice.utils;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
