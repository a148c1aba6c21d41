/*
 * Exposes the shared-library units of every ExtractFromZipSoSource in holder.sources as one
 * source. getDsos concatenates each source's entries, and unpack extracts each source into the
 * same directory, both in list order.
 */
package unnamed;

import com.facebook.soloader.Unpacker;
import com.facebook.soloader.ZipUnpacker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class CompositeSoSource extends Unpacker {

  public final SoSourceHolder holder;

  public CompositeSoSource(SoSourceHolder holder) {
    this.holder = holder;
  }

  @Override
  public final SoUnit[] getDsos() throws IOException {
    ArrayList units = new ArrayList<>();
    // Each unpacker is closed by try-with-resources, even when reading its entries throws.
    for (ExtractFromZipSoSource soSource : holder.sources) {
      // A new ZipUnpacker is built for each source, so its cache lasts only for this call.
      try (ZipUnpacker unpacker = new ZipUnpacker(soSource, soSource)) {
        // the unpacker's entries are computed once and cached
        if (unpacker.dsos == null) {
          unpacker.dsos = unpacker.computeDsosFromZip();
        }
        units.addAll(Arrays.asList(unpacker.dsos));
      }
    }
    // The result keeps holder.sources order, and within each source the order of its cached
    // entries.
    return (SoUnit[]) units.toArray(new SoUnit[units.size()]);
  }

  @Override
  public final void unpack(File workaroundDir) throws IOException {
    // An IOException from one source ends the loop, so later sources are not unpacked.
    for (ExtractFromZipSoSource source : holder.sources) {
      try (ZipUnpacker unpacker = new ZipUnpacker(source, source)) {
        unpacker.unpack(workaroundDir);
      }
    }
  }
}
