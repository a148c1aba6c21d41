package unnamed;

/**
 * Body source that calls finishBody() once, either when the stream hits its end or on close before
 * that.
 */
public final class ExhaustingSource extends BodySource
{
  public boolean exhausted;

  @Override
  public final void close()
  {
    if (this.closed)
      return;
    if (!this.exhausted)
      finishBody();
    this.closed = true;
  }

  @Override
  public final long read(DataBuffer sink, long byteCount)
  {
    if (!this.closed)
    {
      if (this.exhausted)
        return -1L;
      // Requests 8192 bytes whatever byteCount is.
      long l = super.read(sink, 8192L);
      if (l == -1L)
      {
        this.exhausted = true;
        finishBody();
        return -1L;
      }
      return l;
    }
    // Reading after close throws.
    IllegalStateHelper.throwState("closed");
    return 0L;
  }

  public ExhaustingSource(HttpStreamCodec codec)
  {
    super(codec);
  }
}
