/*
 * Only data: every field is public and mutable, and Helpers.decompress keeps it consistent. The
 * arrays are sized here, and the decoding steps rely on those sizes: three categories, each with a
 * 1080-int tree slot.
 */
package unnamed;

/**
 * The state of one Brotli decoding (State), read and written by Helpers.decompress.
 */
public final class DecoderState {
    /** The decoding step (0 not initialized ... 12 write output); see Helpers.decompress. */
    public int step;
    public int nextStep;
    /**
     * The bit reader that supplies the compressed input for every step.
     */
    public final BitInput bits = new BitInput();
    public byte[] ringBuffer;
    /** The block-type trees and the block-length trees of the three categories. */
    public final int[] blockTypeTrees = new int[3 * 1080];
    public final int[] blockLengthTrees = new int[3 * 1080];
    public int metaBlockRemaining;
    public boolean isLast;
    public boolean isUncompressed;
    public boolean isMetadata;
    public final DecodingTable literalHuffman = new DecodingTable();
    public final DecodingTable commandHuffman = new DecodingTable();
    public final DecodingTable distanceHuffman = new DecodingTable();
    /**
     * One entry per category, in the same order as the tree slots.
     */
    public final int[] blockCounts = new int[3];
    public final int[] numBlockTypes = new int[3];
    /** Previous and current block type of each category. */
    public final int[] blockTypeRing = new int[6];
    /** The last four distances. */
    public final int[] distanceRing = {16, 15, 11, 4};
    public int ringPos;
    public int maxDistance;
    public int ringIndex;
    public boolean isTrivialLiteral;
    public int literalContext;
    public int copyCounter;
    public int insertLen;
    public byte[] contextModes;
    public byte[] contextMap;
    public int literalBlockOffset;
    public int distContextMapSlice;
    public int contextLookupOffset1;
    public int contextLookupOffset2;
    public int commandTreeOffset;
    public int distance;
    public byte[] distContextMap;
    public int directDistance;
    public int postfixMask;
    public int postfixBits;
    /** The distance symbol of the current command; distance is the real distance that it gives. */
    public int distanceSymbol;
    public int copyLength;
    public int copyDst;
    public int maxBackward;
    /** The largest ring buffer the window allows. */
    public int bufferCap;
    /** The ring buffer size, a power of two. */
    public int ringBufferSize;
    public long totalOut;
    /** Bytes the stream may refer back to before its own output (the custom dictionary). */
    public byte[] prevRing = new byte[0];
    /** Ring bytes at the start that are not output. */
    public int ringOffset;
    public int outOffset;
    public int outLen;
    public int outPos;
    public int outBase;
    public int outPosSaved;
    public byte[] outBuffer;
}
