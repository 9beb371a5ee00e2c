/*
 * Stand-in for Walle's channel reader: reads the "channel" of the JSON that Walle writes into the
 * APK Signing Block of the installed package (ID-value pair 0x71777777).
 */
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class WalleChannelReader {

    private static final int EOCD_MAGIC = 0x06054b50;
    private static final String SIG_BLOCK_MAGIC = "APK Sig Block 42";
    private static final int CHANNEL_ID = 0x71777777;

    private WalleChannelReader() {
    }

    /** The channel, or null when the package is unreadable or carries none. */
    public static String getChannel(Context context) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            // End of Central Directory: 22 bytes plus a comment of at most 65535 bytes at the end.
            int tailSize = (int) Math.min(apk.length(), 22 + 0xffff);
            ByteBuffer tail = read(apk, apk.length() - tailSize, tailSize);
            for (int i = tailSize - 22; i >= 0; i--) {
                if (tail.getInt(i) != EOCD_MAGIC) {
                    continue;
                }
                // The signing block ends right before the central directory:
                // ... pairs | size (8) | magic (16) | central directory.
                long centralDirOffset = tail.getInt(i + 16) & 0xffffffffL;
                ByteBuffer footer = read(apk, centralDirOffset - 24, 24);
                if (!SIG_BLOCK_MAGIC.equals(new String(footer.array(), 8, 16, StandardCharsets.US_ASCII))) {
                    return null;
                }
                long blockSize = footer.getLong(0);
                ByteBuffer pairs = read(apk, centralDirOffset - blockSize, (int) (blockSize - 24));
                while (pairs.remaining() >= 12) {
                    int length = (int) pairs.getLong();
                    int id = pairs.getInt();
                    if (id == CHANNEL_ID) {
                        byte[] value = new byte[length - 4];
                        pairs.get(value);
                        return new JSONObject(new String(value, StandardCharsets.UTF_8)).optString("channel", null);
                    }
                    pairs.position(pairs.position() + length - 4);
                }
                return null;
            }
        } catch (Exception e) {
            // Missing, unreadable or malformed package: no channel.
        }
        return null;
    }

    private static ByteBuffer read(RandomAccessFile apk, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        apk.seek(offset);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
