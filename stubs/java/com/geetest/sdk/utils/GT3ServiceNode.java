// Stand-in for Geetest GT3's GT3ServiceNode (com.geetest.sdk.utils): which captcha region to use.
package com.geetest.sdk.utils;

public enum GT3ServiceNode {
    NODE_CHINA,
    NODE_NORTH_AMERICA
}
