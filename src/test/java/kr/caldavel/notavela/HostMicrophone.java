package kr.caldavel.notavela;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowAudioRecord;

/**
 * The host's microphone for the start (Robolectric's AudioRecord reads from this source): it
 * hears a sequence of tones (MIDI note, milliseconds; note 0 is a rest) or a 16-bit mono 44.1 kHz
 * WAV file, then silence, at the pace a microphone gives it (44.1 kHz).
 */
final class HostMicrophone implements ShadowAudioRecord.AudioRecordSource {
    private final short[] sound;
    private long read;
    private long due;

    private HostMicrophone(short[] sound) {
        this.sound = sound;
    }

    /** "60:500 62:500 ..." as the sound the microphone hears. */
    static void tones(String spec) {
        String[] tones = spec.trim().split("\\s+");
        int total = 0;
        for (String tone : tones) {
            total += Integer.parseInt(tone.split(":")[1]) * 441 / 10;
        }
        short[] sound = new short[total];
        int at = 0;
        for (String tone : tones) {
            int note = Integer.parseInt(tone.split(":")[0]);
            int length = Integer.parseInt(tone.split(":")[1]) * 441 / 10;
            double frequency = 440.0 * Math.pow(2.0, (note - 69) / 12.0);
            for (int i = 0; i < length; i++, at++) {
                sound[at] = note == 0 ? 0 : (short) Math.round(0.3 * 32767.0 * Math.sin(2.0 * Math.PI * frequency * i / 44100.0));
            }
        }
        ShadowAudioRecord.setSource(new HostMicrophone(sound));
    }

    /** The samples of a WAV file (after its 44-byte header) as the sound the microphone hears. */
    static void file(File wav) throws Exception {
        byte[] bytes = Files.readAllBytes(wav.toPath());
        short[] sound = new short[(bytes.length - 44) / 2];
        ByteBuffer.wrap(bytes, 44, sound.length * 2).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(sound);
        ShadowAudioRecord.setSource(new HostMicrophone(sound));
    }

    @Override
    public synchronized int readInShortArray(short[] data, int offset, int size, boolean blocking) {
        // A read returns once its samples have been heard; a reader that paused (between two
        // practice runs) does not get the time it missed at once.
        long now = System.nanoTime();
        due = Math.max(due, now - 200_000_000L) + size * 1_000_000_000L / 44100L;
        if (due > now) {
            try {
                Thread.sleep((due - now) / 1_000_000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        for (int i = 0; i < size; i++, read++) {
            data[offset + i] = read < sound.length ? sound[(int) read] : 0;
        }
        return size;
    }
}
