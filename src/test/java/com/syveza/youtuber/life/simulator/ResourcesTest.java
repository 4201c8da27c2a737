/*
 * Checks that the generated BuildConfig and R classes match the manifest and values files, read as
 * plain text by paths relative to the working directory, so the tests must run from the directory
 * holding src.
 */
package com.syveza.youtuber.life.simulator;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class ResourcesTest {
    @Test
    public void manifestStatesBuildConfigIdentity() throws Exception {
        String manifest = Files.readString(Path.of("src/main/AndroidManifest.xml"));
        assertTrue(manifest.contains("package=\"" + BuildConfig.APPLICATION_ID + "\""));
        assertTrue(manifest.contains("android:versionCode=\"" + BuildConfig.VERSION_CODE + "\""));
        assertTrue(manifest.contains("android:versionName=\"" + BuildConfig.VERSION_NAME + "\""));
    }

    @Test
    public void everyFieldOfRNamesAResourceOfItsType() throws Exception {
        // Dots become underscores so that a dotted XML name such as a.b matches the Java field
        // a_b.
        String values = Files.readString(Path.of("src/main/res/values/values.xml")).replace('.', '_');
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String kind = type.getSimpleName();
            for (Field field : type.getFields()) {
                String name = field.getName();
                // Passes when the XML holds the kind right before name="field", as in <string
                // name="title">, or else when a PNG named after the field sits in a folder named
                // after the kind.
                assertTrue(kind + " " + name, values.matches("(?s).*" + kind + "\"? name=\"" + name + "\".*")
                        || Files.exists(Path.of("src/main/res", kind, name + ".png")));
            }
        }
    }
}
