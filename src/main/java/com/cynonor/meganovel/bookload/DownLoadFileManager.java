package com.cynonor.meganovel.bookload;

/**
 * Holder for the loader's file downloads; BookLoader keeps one instance.
 */
public class DownLoadFileManager {
}
