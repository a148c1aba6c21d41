// Stand-in for SoLoader's ExoSoSource.ExoUnpacker: the native libraries that a development install
// pushed to /data/local/tmp/exopackage/<package>/native-libs/<abi>/ (listed in metadata.txt, one
// "<name> <file>" line each), for the supported ABIs in order of preference.
package com.facebook.soloader;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.SoSourceBase;
import unnamed.SoUnit;

public class ExoUnpacker extends Unpacker {
    private final Map<SoUnit, File> files = new LinkedHashMap<>();

    public ExoUnpacker(SoSourceBase exoSource, SoSourceBase soSource) throws IOException {
        File exoDir = new File("/data/local/tmp/exopackage/" + exoSource.context.getPackageName() + "/native-libs/");
        Map<String, Boolean> seen = new LinkedHashMap<>();
        for (String abi : Build.SUPPORTED_ABIS) {
            File metadata = new File(new File(exoDir, abi), "metadata.txt");
            if (!metadata.isFile()) {
                continue;
            }
            try (BufferedReader reader = new BufferedReader(new FileReader(metadata))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    if (line.isEmpty()) {
                        continue;
                    }
                    int space = line.indexOf(' ');
                    if (space == -1) {
                        throw new IOException("illegal line in exopackage metadata: [" + line + "]");
                    }
                    String soName = line.substring(0, space) + ".so";
                    if (seen.put(soName, Boolean.TRUE) != null) {
                        continue;
                    }
                    String backingName = line.substring(space + 1);
                    files.put(new SoUnit(soName, backingName), new File(new File(exoDir, abi), backingName));
                }
            }
        }
    }

    @Override
    public SoUnit[] getDsos() {
        return files.keySet().toArray(new SoUnit[0]);
    }

    @Override
    public void unpack(File soDirectory) throws IOException {
        if (!soDirectory.isDirectory() && !soDirectory.mkdirs()) {
            throw new IOException("cannot create directory " + soDirectory);
        }
        for (Map.Entry<SoUnit, File> entry : files.entrySet()) {
            Files.copy(entry.getValue().toPath(), new File(soDirectory, entry.getKey().name).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
