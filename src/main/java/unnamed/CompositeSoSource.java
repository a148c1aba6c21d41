package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class CompositeSoSource extends com.facebook.soloader.e {

  public final SoSourceHolder holder;

  public CompositeSoSource(SoSourceHolder holder) {
    this.holder = holder;
  }

  @Override
  public final SoUnit[] j() throws IOException {
    ArrayList units = new ArrayList<>();
    // holder.sources must contain only ms0 items, or the cast fails. Each unpacker is closed by
    // try-with-resources, even when reading its entries throws.
    for (ms0 soSource : (ArrayList<ms0>) holder.sources) {
      try (com.facebook.soloader.c unpacker = new com.facebook.soloader.c(soSource, soSource)) {
        // the unpacker's entries are computed once and cached
        if (unpacker.g == null) {
          unpacker.g = unpacker.n();
        }
        units.addAll(Arrays.asList(unpacker.g));
      }
    }
    // Units are gathered in source order, and duplicates are kept. With no sources the result is
    // an empty array.
    return (SoUnit[]) units.toArray(new SoUnit[units.size()]);
  }

  @Override
  public final void m(File workaroundDir) throws IOException {
    // Each unpacker is closed before the next one is opened.
    for (ms0 source : (ArrayList<ms0>) holder.sources) {
      try (com.facebook.soloader.c unpacker = new com.facebook.soloader.c(source, source)) {
        unpacker.m(workaroundDir);
      }
    }
  }
}
