/*
 * Reduces blue, green, red byte triples to a 256-colour palette with a NeuQuant neural network,
 * then maps colours to palette indices. process() fixes the order. learn() trains the network on
 * sampled pixels scaled by 16. unbiasNetwork() scales back to 0..255 and tags each neuron with its
 * position. buildIndex() sorts by green and fills netIndex. buildColorMap() writes the palette in
 * the tagged order. During training, findBestNeuron, alterSingle and alterNeighbours share
 * network, freq, bias and radPower. searchIndex() reads netIndex and the sorted network, so it is
 * meaningful only after process().
 */
package com.quararex.playerlib.util;

/**
 * NeuQuant neural-network image quantization
 */

class ColorQuantizer {
    //Total 256 colors
    private final int netsize = 256;

    /**
     * Read as consecutive blue, green, red bytes; learn() reads three bytes at each sample
     * position.
     */
    protected byte[] pixels;
    /**
     * Byte count learn() samples from, and also the limit at which the sample position wraps.
     */
    protected int sampleLength;
    /**
     * Divides the training count: learn() trains on sampleLength / (3 * sampleFactor) samples.
     */
    protected int sampleFactor;
    /**
     * Indexed by green value 0..255 after buildIndex(): the sorted position where searchIndex()
     * starts scanning for that green.
     */
    protected int netIndex[] = new int[256];
    /**
     * bias and freq array
     */
    protected int bias[] = new int[netsize];
    /**
     * Starts at 256; the nearest neuron gains 64 per search and every search moves freq >> 10 out
     * of freq and into bias.
     */
    protected int freq[] = new int[netsize];
    /**
     * Neighbour weights for distances 1..rad-1 on a 2^18 scale (alpha * 256 at full alpha); 32
     * slots because rad never exceeds 32.
     */
    protected int radPower[] = new int[32];
    /**
     * Divisor matching radPower's scale, 1024 * 256.
     */
    private final int betaGamma = 1 << 18;
    /**
     * 256 neurons of four ints: blue, green, red and, after unbiasNetwork(), the neuron's index
     * before sorting.
     */
    protected int[][] network;
    /**
     * Starting freq and the 256 multiplier inside radPower.
     */
    private final int initVal = 256;
    /**
     * Starting neighbourhood radius, 256 >> 3 = 32.
     */
    private final int initRad = netsize >> 3;
    /**
     * Set by learn() as the divisor for alpha's decay, 30 + (sampleFactor - 1) / 3, e.g. 33 for
     * sampleFactor 10.
     */
    protected int radius;
    private final int radiusInit = 30;
    /**
     * Full learning rate and alterSingle's divisor, so alpha 1024 moves a neuron all the way onto
     * the sample.
     */
    private final int initAlpha = 1 << 10;

    /**
     * constructor
     *
     * @param data   Pixel data
     * @param len    byte array length
     * @param sample sampling factor
     */
    public ColorQuantizer(byte[] data, int len, int sample) {

        int i;
        int[] p;
        pixels = data;
        sampleLength = len;
        sampleFactor = sample;

        network = new int[netsize][];
        for (i = 0; i < netsize; i++) {
            network[i] = new int[4];
            p = network[i];
            // Seeds a grey ramp on the x16 scale: neuron i gets (i << 12) / 256 = i * 16 in all
            // channels, e.g. neuron 255 gets 4080.
            p[0] = p[1] = p[2] = (i << (12)) / netsize;
            freq[i] = initVal;
            bias[i] = 0;
        }

    }

    /**
     * Shifting right by 4 undoes the x16 training scale; slot 3 records i so buildColorMap() can
     * undo buildIndex()'s sort and searchIndex() can report palette positions.
     */
    public void unbiasNetwork() {
        int i, j;
        for (i = 0; i < netsize; i++) {
            for (j = 0; j < 3; j++) {
                network[i][j] >>= 4;
            }
            network[i][3] = i;
        }
    }

    /**
     * @param rad neighbourhood radius
     * @param i   neuron index
     * @param b   blue value
     * @param g   green value
     * @param r   red value
     */
    protected void alterNeighbours(int rad, int i, int b, int g, int r) {

        int j, k, lo, hi, a, m;
        int[] p;

        // lo and hi are exclusive bounds clamped to the array, so k stops at 0 and j at 255.
        lo = i - rad;
        if (lo < -1) {
            lo = -1;
        }
        hi = i + rad;
        if (hi > netsize) {
            hi = netsize;
        }

        // Steps outward on both sides at once, so m is the distance from i; j < i + rad keeps m at
        // most rad - 1, inside radPower.
        j = i + 1;
        k = i - 1;
        m = 1;
        while ((j < hi) || (k > lo)) {
            a = radPower[m++];
            if (j < hi) {
                p = network[j++];
                try {
                    // Moves the neighbour radPower[m] / 2^18 of the way to the sample; with alpha
                    // 1024 and rad 32, m = 1 gives 1024 * 255 = 261120, nearly a full step.
                    p[0] -= (a * (p[0] - b)) / (betaGamma);
                    p[1] -= (a * (p[1] - g)) / (betaGamma);
                    p[2] -= (a * (p[2] - r)) / (betaGamma);
                } catch (Exception e) {

                }

            }
            if (k > lo) {
                p = network[k--];
                try {
                    p[0] -= (a * (p[0] - b)) / betaGamma;
                    p[1] -= (a * (p[1] - g)) / betaGamma;
                    p[2] -= (a * (p[2] - r)) / betaGamma;
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * @param alpha learning factor
     * @param i     neuron index
     * @param b     blue value
     * @param g     green value
     * @param r     red value
     */
    protected void alterSingle(int alpha, int i, int b, int g, int r) {
        /**move neuron i towards biased (b, g, r) by factor alpha */
        int[] n = network[i];
        // With alpha 1024 the neuron lands exactly on the sample, e.g. n[0] = 800, b = 1600 gives
        // 800 - (1024 * -800) / 1024 = 1600.
        n[0] -= (alpha * (n[0] - b)) / initAlpha;
        n[1] -= (alpha * (n[1] - g)) / initAlpha;
        n[2] -= (alpha * (n[2] - r)) / initAlpha;
    }

    /**
     * index maps each neuron's slot-3 tag to its current sorted position, so the palette comes out
     * in tagged order as B,G,R bytes and matches searchIndex() results.
     */
    public byte[] buildColorMap() {
        byte[] map = new byte[3 * netsize];
        int index[] = new int[netsize];
        for (int i = 0; i < netsize; i++)
            index[network[i][3]] = i;
        int k = 0;
        for (int i = 0; i < netsize; i++) {
            int j = index[i];
            map[k++] = (byte) (network[j][0]);
            map[k++] = (byte) (network[j][1]);
            map[k++] = (byte) (network[j][2]);
        }
        return map;
    }

    /**
     * Uses Manhattan distance and tracks both the plain nearest neuron and the nearest after the
     * bias penalty; it returns the biased pick but credits freq and bias to the plain nearest one.
     */
    protected int findBestNeuron(int b, int g, int r) {

        int i, dist, a, biasDist, betaFreq;
        int best = -1, bestBiasPos = -1, bestDist = Integer.MAX_VALUE;
        int bestBiasDist = bestDist;
        int[] n;
        for (i = 0; i < netsize; i++) {
            n = network[i];
            dist = n[0] - b;
            if (dist < 0) dist = -dist;
            a = n[1] - g;
            if (a < 0) a = -a;
            dist += a;
            a = n[2] - r;
            if (a < 0) a = -a;
            dist += a;
            if (dist < bestDist) {
                bestDist = dist;
                best = i;
            }
            biasDist = dist - ((bias[i]) >> (12));
            if (biasDist < bestBiasDist) {
                bestBiasDist = biasDist;
                bestBiasPos = i;
            }
            // At the starting freq of 256 the shift yields 0, so decay only begins once a neuron's
            // freq reaches 1024.
            betaFreq = (freq[i] >> 10);
            freq[i] -= betaFreq;
            bias[i] += (betaFreq << 10);
        }
        // The first neuron's distance always beats Integer.MAX_VALUE, so best is a valid index
        // here.
        freq[best] += 64;
        bias[best] -= 65536;

        return (bestBiasPos);
    }

    /**
     * Trains on samplePixels samples taken sampleStep bytes apart. Every delta samples, alpha and
     * the neighbourhood shrink, which gives about 100 decay rounds.
     */
    public void learn() {

        int i, j, b, g, r;
        int rad, alpha, delta, samplePixels, radiusValue;

        if (sampleLength < 1509)
            sampleFactor = 1;
        radius = radiusInit + (sampleFactor - 1) / 3;
        // e.g. 300000 bytes with sampleFactor 10 gives 10000 samples and delta 100.
        samplePixels = sampleLength / (sampleFactor * 3);
        delta = samplePixels / 100;
        alpha = initAlpha;
        // the radius is kept scaled by 64
        radiusValue = 2048;
        // Equals 2048 >> 6 = 32, the starting neighbourhood.
        rad = initRad;
        for (i = 0; i < rad; i++) {
            radPower[i] = alpha * (((rad * rad - i * i) * initVal) / (rad * rad));
        }

        byte[] p = pixels;
        int pix = 0;
        int lim = sampleLength;

        // 3 times the first of 499, 491 and 487 that does not divide lim, else 3 * 503; below 1509
        // bytes the step is one triple, so pixels are read in order.
        int sampleStep = lim < 1509 ? 3 : lim % 499 != 0 ? (3 * 499) : lim % 491 != 0 ? (3 * 491) : lim % 487 != 0 ? (3 * 487) : (3 * 503);
        i = 0;
        while (i < samplePixels) {
            // Shifting left by 4 brings samples onto the network's x16 scale.
            b = (p[pix + 0] & 0xff) << 4;
            g = (p[pix + 1] & 0xff) << 4;
            r = (p[pix + 2] & 0xff) << 4;
            j = findBestNeuron(b, g, r);
            alterSingle(alpha, j, b, g, r);
            if (rad != 0) {
                alterNeighbours(rad, j, b, g, r);
            }
            pix += sampleStep;
            // Wraps by subtracting the full length, e.g. with 3000 bytes the step is 1497 and pix
            // goes 0, 1497, 2994, then 4491 - 3000 = 1491.
            if (pix >= lim) {
                pix -= sampleLength;
            }
            i++;
            // Under 100 samples delta is 0; forcing 1 keeps the modulo from dividing by zero and
            // decays after every sample.
            if (delta == 0) {
                delta = 1;
            }
            if (i % delta == 0) {
                // One round at sampleFactor 1: alpha 1024 - 1024/30 = 990, radiusValue 2048 - 68 =
                // 1980, so rad becomes 30.
                alpha -= alpha / radius;
                radiusValue -= radiusValue / radiusInit;
                rad = radiusValue >> 6;
                // Once rad is 1 or less, neighbour updates stop for the rest of training.
                if (rad <= 1) {
                    rad = 0;
                }
                for (j = 0; j < rad; j++) {
                    radPower[j] = alpha * (((rad * rad - j * j) * initVal) / (rad * rad));
                }
            }
        }
    }

    /**
     * Selection-sorts neurons by green, swapping all four slots. netIndex gets the midpoint of
     * each green value's run, and green values no neuron holds point to the position where the
     * next larger green begins.
     */
    public void buildIndex() {
        int i, j, smallPos, smallVal;
        int[] p;
        int[] q;
        int previousCol, startPos;

        previousCol = 0;
        startPos = 0;
        for (i = 0; i < netsize; i++) {
            p = network[i];
            smallPos = i;
            smallVal = p[1];
            for (j = i + 1; j < netsize; j++) {
                q = network[j];
                if (q[1] < smallVal) {
                    smallPos = j;
                    smallVal = q[1];
                }
            }
            q = network[smallPos];
            if (i != smallPos) {
                j = q[0];
                q[0] = p[0];
                p[0] = j;
                j = q[1];
                q[1] = p[1];
                p[1] = j;
                j = q[2];
                q[2] = p[2];
                p[2] = j;
                j = q[3];
                q[3] = p[3];
                p[3] = j;
            }
            // e.g. positions 0..2 hold green 0 and position 3 holds green 5: netIndex[0] = (0 + 3)
            // >> 1 = 1 and netIndex[1..4] = 3.
            if (smallVal != previousCol) {
                netIndex[previousCol] = (startPos + i) >> 1;
                for (j = previousCol + 1; j < smallVal; j++) {
                    netIndex[j] = i;
                }
                previousCol = smallVal;
                startPos = i;
            }
        }
        // Closes the last run and sends every green above the largest to position 255.
        netIndex[previousCol] = (startPos + 255) >> 1;
        for (j = previousCol + 1; j < 256; j++) {
            netIndex[j] = 255;
        }
    }

    /**
     * @param b Blue value
     * @param g green value
     * @param r red value
     * @return index of the closest color, or -1
     */
    public int searchIndex(int b, int g, int r) {

        int i, j, dist, a, bestDist, best;
        int[] n;

        // g must be 0..255 to index netIndex. From there i scans up and j down, and each direction
        // stops once the green difference alone reaches bestDist, since the network is sorted by
        // green.
        bestDist = 1000;
        best = -1;
        i = netIndex[g];
        j = i - 1;

        while ((i < netsize) || (j >= 0)) {
            if (i < netsize) {
                n = network[i];
                dist = n[1] - g;
                if (dist >= bestDist) i = netsize;
                else {
                    i++;
                    if (dist < 0) dist = -dist;
                    // Red is added only while green plus blue are still under bestDist.
                    a = n[0] - b;
                    if (a < 0) a = -a;
                    dist += a;
                    if (dist < bestDist) {
                        a = n[2] - r;
                        if (a < 0) a = -a;
                        dist += a;
                        if (dist < bestDist) {
                            bestDist = dist;
                            // Slot 3 holds the pre-sort position, which is this colour's place in
                            // buildColorMap()'s palette.
                            best = n[3];
                        }
                    }
                }
            }
            if (j >= 0) {
                n = network[j];
                dist = g - n[1];
                if (dist >= bestDist) j = -1;
                else {
                    j--;
                    if (dist < 0) dist = -dist;
                    a = n[0] - b;
                    if (a < 0) a = -a;
                    dist += a;
                    if (dist < bestDist) {
                        a = n[2] - r;
                        if (a < 0) a = -a;
                        dist += a;
                        if (dist < bestDist) {
                            bestDist = dist;
                            best = n[3];
                        }
                    }
                }
            }
        }
        return (best);
    }

    /**
     * Each step relies on the state left by the one before: scale, slot-3 tags, then sort order.
     */
    public byte[] process() {
        learn();
        unbiasNetwork();
        buildIndex();
        return buildColorMap();
    }
}
