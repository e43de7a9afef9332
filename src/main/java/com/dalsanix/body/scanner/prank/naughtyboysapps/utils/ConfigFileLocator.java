package com.dalsanix.body.scanner.prank.naughtyboysapps.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The cache of the last downloaded ad config, in the app's private files.
 */
public class ConfigFileLocator {
    public static File getConfigFile(Context context) {
        return new File(context.getFilesDir(), "ad_config.json");
    }

    public static void write(File file, String content) throws IOException {
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(content);
        }
    }
}
