// Stand-in for SoLoader's ExtractFromZipSoSource.ZipUnpacker: lists the .so entries of a zip (an
// APK) that match the source's pattern, one per library for the best supported ABI, and extracts
// them.
package com.facebook.soloader;

import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import unnamed.SoSourceBase;
import unnamed.SoUnit;
import unnamed.ExtractFromZipSoSource;

public class ZipUnpacker extends Unpacker {
    private final ExtractFromZipSoSource zipSource;
    private final ZipFile zipFile;
    private final Map<String, ZipEntry> entries = new LinkedHashMap<>();
    /** The libraries found, computed once by computeDsosFromZip() (the caller caches them here). */
    public SoUnit[] dsos;

    public ZipUnpacker(ExtractFromZipSoSource zipSource, SoSourceBase soSource) throws IOException {
        this.zipSource = zipSource;
        this.zipFile = new ZipFile(zipSource.zipFile);
    }

    /** Finds the libraries in the zip: for each name, the entry of the first supported ABI. */
    public SoUnit[] computeDsosFromZip() {
        Pattern pattern = Pattern.compile(zipSource.zipSearchPattern);
        List<String> abis = Arrays.asList(Build.SUPPORTED_ABIS);
        Map<String, Integer> bestAbi = new LinkedHashMap<>();
        entries.clear();
        Enumeration<? extends ZipEntry> all = zipFile.entries();
        while (all.hasMoreElements()) {
            ZipEntry entry = all.nextElement();
            Matcher matcher = pattern.matcher(entry.getName());
            if (!matcher.matches()) {
                continue;
            }
            int abiIndex = abis.indexOf(matcher.group(1));
            String libName = matcher.group(2);
            Integer best = bestAbi.get(libName);
            if (abiIndex >= 0 && (best == null || abiIndex < best)) {
                bestAbi.put(libName, abiIndex);
                entries.put(libName, entry);
            }
        }
        List<SoUnit> units = new ArrayList<>();
        for (Map.Entry<String, ZipEntry> found : entries.entrySet()) {
            ZipEntry entry = found.getValue();
            units.add(new SoUnit(found.getKey(), "zip-" + entry.getSize() + "-" + entry.getCompressedSize() + "-" + entry.getCrc()));
        }
        return units.toArray(new SoUnit[0]);
    }

    @Override
    public SoUnit[] getDsos() throws IOException {
        if (dsos == null) {
            dsos = computeDsosFromZip();
        }
        return dsos;
    }

    @Override
    public void unpack(File soDirectory) throws IOException {
        if (!soDirectory.isDirectory() && !soDirectory.mkdirs()) {
            throw new IOException("cannot create directory " + soDirectory);
        }
        for (SoUnit unit : getDsos()) {
            try (InputStream in = zipFile.getInputStream(entries.get(unit.name));
                 OutputStream out = new FileOutputStream(new File(soDirectory, unit.name))) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        zipFile.close();
    }
}
