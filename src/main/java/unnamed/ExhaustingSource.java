/*
 * Wraps a response body source so that reaching the end, or closing before the end, calls
 * finishBody. After end of input, later reads return -1 without touching the stream again; reads
 * after close fail.
 */
package unnamed;

import okio.Buffer;

public final class ExhaustingSource extends BodySource
{
  public boolean exhausted;

  @Override
  public final void close()
  {
    if (this.closed)
      return;
    // A body closed before end of input is finished here. Once exhausted, read has already
    // finished it.
    if (!this.exhausted)
      finishBody();
    this.closed = true;
  }

  @Override
  public final long read(Buffer sink, long byteCount)
  {
    if (byteCount < 0L)
      throw new IllegalArgumentException("byteCount < 0: " + byteCount);
    if (!this.closed)
    {
      if (this.exhausted)
        return -1L;
      long bytesRead = super.read(sink, byteCount);
      if (bytesRead == -1L)
      {
        // Setting exhausted before finishBody keeps close from finishing the body a second time.
        this.exhausted = true;
        finishBody();
        return -1L;
      }
      return bytesRead;
    }
    IllegalStateHelper.throwState("closed");
    return 0L;
  }

  public ExhaustingSource(HttpStreamCodec codec)
  {
    super(codec);
  }
}
