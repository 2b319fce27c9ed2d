/*
 * Decodes a section by reading length bytes from the source and parsing them with a FontCacheStore
 * and the inherited options. It keeps the first parsed item and marks the decoder done.
 */
package unnamed;

import java.util.List;

public final class ResultDecoder extends BaseDecoder {


    
    public DecodedItem decoded;

    @Override
    public final void decode(SectionHeader header, ByteReader source) {

        byte[] bytes = source.readBytes((int) length);

        FontCacheStore store = new FontCacheStore((byte) 0);

        TaggedValue option = new TaggedValue((byte) 9, options);

        List frames;

        frames = store.parse(bytes, option);

        decoded = (DecodedItem) frames.get(0);

        done = true;
    }

    public ResultDecoder(SectionHeader header) {
        super(header);
    }
}
