/*
 * Compresses width×height palette indices with variable-width LZW into GIF image data: a
 * minimum-code-size byte, then length-prefixed sub-blocks, then a zero terminator. encode drives
 * compress, which pulls bytes through readByte, looks up (prefix, byte) pairs in an open-addressed
 * hash table and emits codes through output. output packs codes least-significant-bit first into
 * curAccum, and addToBuffer and flushBuffer cut the bytes into sub-blocks. Code width and table
 * state live in shared fields that compress and each clear code reset.
 */
package com.quararex.playerlib.util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * LZW编码
 */
class LzwEncoder {

    int maxCode;
    int nBits;
    int initCodeSize;
    private int width;
    private int height;
    private byte[] pixels;
    private int minCodeSize;
    private int remaining;
    private int readPos;
    int maxBits = 12;
    int maxTableSize = 4096;
    int[] hashKeys;
    int[] codeTable;
    int hashSize;
    int nextFreeCode;
    boolean clearFlag;// 清除标志
    int curAccum;
    int bitCount;
    int[] masks = new int[]{0, 1, 3, 7, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095, 8191, 16383, 32767, 65535};
    byte[] accumulator;
    int bufferLength;
    int clearCode;
    int eofCode;

    LzwEncoder(int width, int height, byte[] pixels, int color_depth) {
        this.hashKeys = new int[5003];
        this.codeTable = new int[5003];
        this.hashSize = 5003;
        this.nextFreeCode = 0;
        this.clearFlag = false;
        this.curAccum = 0;
        this.bitCount = 0;
        this.accumulator = new byte[256];
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.minCodeSize = Math.max(2, color_depth);
    }

    private int readByte() {
        if (remaining == 0) {
            return -1;
        }
        remaining--;
        return pixels[readPos++] & 0xff;
    }

    void output(int code, OutputStream outs) throws IOException {
        // Places the new code above the bitCount bits still pending; e.g. with 3 bits pending and
        // a 9-bit code, bitCount becomes 12, one byte is emitted and 4 bits stay.
        this.curAccum &= masks[this.bitCount];

        if (this.bitCount > 0) {
            this.curAccum |= code << this.bitCount;
        } else {
            this.curAccum = code;
        }

        this.bitCount += this.nBits;

        while (this.bitCount >= 8) {
            this.addToBuffer((byte) (this.curAccum & 0xFF), outs);
            this.curAccum >>= 8;
            this.bitCount -= 8;
        }

        // Width changes apply only after the current code is written. A pending clear restores
        // initCodeSize; otherwise a code past maxCode widens codes by one bit. At 12 bits maxCode
        // becomes 4096, which nextFreeCode never exceeds, so the width stops growing.
        if (this.nextFreeCode > this.maxCode || this.clearFlag) {
            if (this.clearFlag) {
                this.maxCode = this.computeMaxCode(this.nBits = this.initCodeSize);
                this.clearFlag = false;
            } else {
                ++this.nBits;
                if (this.nBits == this.maxBits) {
                    this.maxCode = this.maxTableSize;
                } else {
                    this.maxCode = this.computeMaxCode(this.nBits);
                }
            }
        }

        if (code == this.eofCode) {
            while (this.bitCount > 0) {
                this.addToBuffer((byte) (this.curAccum & 0xFF), outs);
                this.curAccum >>= 8;
                this.bitCount -= 8;
            }

            this.flushBuffer(outs);
        }

    }

    final int computeMaxCode(int n_bits) {
        return (1 << n_bits) - 1;
    }

    void addToBuffer(byte c, OutputStream outs) throws IOException {
        this.accumulator[this.bufferLength++] = c;
        // Flushing at 254 keeps each sub-block within what its single length byte can describe.
        if (this.bufferLength >= 254) {
            this.flushBuffer(outs);
        }

    }

    void resetEncoder(OutputStream outs) throws IOException {
        this.clearHashTable(this.hashSize);
        this.nextFreeCode = this.clearCode + 2;
        this.clearFlag = true;
        this.output(this.clearCode, outs);
    }

    void clearHashTable(int hsize) {
        for (int i = 0; i < hsize; ++i) {
            this.hashKeys[i] = -1;
        }

    }

    void encode(OutputStream os) throws IOException {
        os.write(this.minCodeSize);
        this.remaining = this.width * this.height;
        this.readPos = 0;
        this.compress(this.minCodeSize + 1, os);
        os.write(0);
    }

    void compress(int init_bits, OutputStream outs) throws IOException {
        initCodeSize = init_bits;
        clearFlag = false;
        nBits = init_bits;
        maxCode = computeMaxCode(init_bits);
        // Shift binds looser than minus, so this is 1 << (init_bits - 1). For 8-bit colour
        // init_bits is 9, giving clear code 256, end code 257, first free code 258 and maxCode
        // 511.
        clearCode = 1 << init_bits - 1;
        eofCode = clearCode + 1;
        nextFreeCode = clearCode + 2;
        bufferLength = 0;
        int ent = readByte();
        int c;
        int fcode;
        int disp;
        int i;
        int hashShift=0;
        for (fcode = hashSize; fcode < 65536; fcode *= 2) {
            hashShift++;
        }
        // hashSize 5003 doubles 4 times before reaching 65536, so hashShift ends as 4 and the
        // primary slot is (c << 4) ^ ent.
        hashShift = 8 - hashShift;
        int hsizeReg = hashSize;
        clearHashTable(hsizeReg);
        output(clearCode, outs);

        outer_loop:
        while ((c = readByte()) != -1) {
            // fcode puts the next byte above the 12-bit prefix code, giving each (prefix, byte)
            // pair its own key.
            fcode = (c << maxBits) + ent;
             i = (c << hashShift) ^ ent;
            if (hashKeys[i] == fcode) {
                ent = codeTable[i];
                continue;
            } else if (hashKeys[i] >= 0) {
                // secondary hash probing
                disp = hsizeReg - i;
                // Probing steps back by hsize - i and wraps around. It stops on a match or on an
                // empty slot, and that empty slot becomes i for the new entry below.
                if (i == 0) disp = 1;
                do {
                    if ((i -= disp) < 0) i += hsizeReg;
                    if (hashKeys[i] == fcode) {
                        ent = codeTable[i];
                        continue outer_loop;
                    }
                } while (hashKeys[i] >= 0);
            }
            output(ent, outs);
            ent = c;
            // Once 4096 codes are in use the table does not grow. Instead a clear code is sent and
            // the dictionary restarts.
            if (nextFreeCode < maxTableSize) {
                codeTable[i] = nextFreeCode++;
                hashKeys[i] = fcode;
            } else resetEncoder(outs);
        }
        output(ent, outs);
        output(eofCode, outs);
    }

    void flushBuffer(OutputStream outs) throws IOException {
        if (bufferLength > 0) {
            outs.write(bufferLength);
            outs.write(accumulator, 0, bufferLength);// 写入输出流
            bufferLength = 0;
        }
    }
}
