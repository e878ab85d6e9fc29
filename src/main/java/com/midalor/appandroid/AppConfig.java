package com.midalor.appandroid;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.midalor.appandroid";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";

    /**
     * Decodes a string by XOR-ing its characters, starting from the last one,
     * alternately with 0x0a and 0x5b.
     */
    public static String xorString(final String mString) {
    final int length = mString.length();
    final char[] chars = new char[length];
    int i = length - 1;
    while (i >= 0) {
      chars[i] = (char) (mString.charAt(i) ^ '\n');
      int prev = i - 1;
      if (prev < 0) {
        break;
      }
      i = prev - 1;
      chars[prev] = (char) (mString.charAt(prev) ^ '[');
    }
    return new String(chars);
  }
}
