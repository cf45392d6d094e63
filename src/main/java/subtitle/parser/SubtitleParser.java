/*
 * Decodes a binary buffer into subtitle cues when its first byte is 0x74: parseTrack reads a
 * header, then walks a list of entries, each carrying tagged descriptors, and keeps one cue for
 * each entry that yields both a language string and a subtitle string. BitReader tracks positions,
 * and every loop bound is a byte offset computed from a length field read just before it.
 */
package subtitle.parser;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import oi.Charsets;

import qf.BitReader;

import te.DecodeOptions;
import te.SubtitleDecoder;
import te.SubtitleOutput;

public final class SubtitleParser extends SubtitleDecoder {

    @Override
    public SubtitleOutput decode(DecodeOptions options, ByteBuffer inputBuffer) {
        SubtitleOutput subtitleOutput = null;
        // get() consumes the first byte; any value other than 0x74 returns null, and array()
        // requires a buffer backed by an accessible array.
        int in = inputBuffer.get();

        if (in == 0x74) {

            BitReader bits = new BitReader(inputBuffer.array(), inputBuffer.limit());
            subtitleOutput = parseTrack(bits);
        }

        return subtitleOutput;
    }


    public static SubtitleOutput parseTrack(BitReader bits) {

        bits.skipBits(12);

        int sectionLength = bits.readBits(12);
        // The end excludes the section's final four bytes; e.g. at byte 3 with sectionLength 40
        // the entry loop stops at byte 39.
        int length = bits.getBytePosition() + sectionLength - 4;

        bits.skipBits(44);

        // A 12-bit count of bytes to skip, so a variable-length block is jumped over whole.
        bits.skipBytes(bits.readBits(12));

        bits.skipBits(16);

        ArrayList<SubtitleCue> cues = new ArrayList<>();

        while (bits.getBytePosition() < length) {
            bits.skipBits(8 * 6);

            int trackId = bits.readBits(8);

            bits.skipBits(4);

            int programInfoLength = bits.readBits(12);
            int programLength =
                    bits.getBytePosition() + programInfoLength;
            // Declared per entry, so values never carry over from one entry to the next.
            String language = null;
            String subtitle = null;
            while (bits.getBytePosition() < programLength) {
                int descriptorTag = bits.readBits(8);
                int descriptorLength = bits.readBits(8);
                int position = bits.getBytePosition();
                switch (descriptorTag) {
                    case 21:
                        language = bits.readBytesAsString(descriptorLength, Charsets.a);

                        break;

                    case 2:
                        int languageCode = bits.readBits(16);

                        bits.skipBits(8);
                        if (languageCode == 0x03) {
                            // Each pass reads a length-prefixed string, keeping only the last,
                            // then skips a counted list of length-prefixed byte runs.
                            while (bits.getBytePosition() < position + descriptorLength) {
                                int length1 = bits.readBits(8);

                                subtitle = bits.readBytesAsString(length1, Charsets.a);

                                int stringLength = bits.readBits(8);
                                for (int k = 0; k < stringLength; k++) {
                                    bits.skipBytes(bits.readBits(8));
                                }
                            }
                        }
                        break;
                }
                // Moves to the descriptor's declared end, so unknown tags are skipped and a read
                // that went too far or fell short is corrected.
                bits.setPosition(8 * (position + descriptorLength));
            }

            // Same correction at entry level, bounded by the 12-bit program info length.
            bits.setPosition(8 * programLength);

            // Entries missing either string are dropped; a non-empty language is appended after
            // subtitle, while an empty one leaves a copy of subtitle.
            if (subtitle != null && language != null) {
                SubtitleCue programDetail = new SubtitleCue(
                        trackId
                        ,
                        language.length() != 0 ? subtitle.concat(language) : new String(subtitle));

                cues.add(programDetail);
            }
        }

        // null rather than an empty output when no entry qualified.
        if (cues.isEmpty()) {
            return null;
        } else {
            return new SubtitleOutput(cues);
        }
    }
}
