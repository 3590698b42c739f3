/*
 * Pixel-level image filters share one pipeline. pixels copies the bitmap into an ARGB int array; a
 * colour matrix, lookup tables, a convolution or a blur rewrites that array; toBitmap copies it
 * into a fresh bitmap of the same size. Colour steps are 4x5 affine matrices merged by chain into
 * a single matrix, so a preset costs one pass over the pixels however many steps it has. preset
 * can then darken the corners. The dx presets are table-driven: dxMatrix turns each row of DX into
 * one matrix. The static tables are only ever read, so calls don't affect each other.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.filter;

import android.graphics.Bitmap;

/** Pixel filters for the effect previews; each returns a new ARGB_8888 bitmap and leaves src untouched. */
public final class FilterEffects {

    /**
     * Private constructor; the class only holds static methods.
     */
    private FilterEffects() {
    }

    // Colour matrices are 4x5, row-major, like android.graphics.ColorMatrix (offsets on a 0..255 scale).
    private static final float[] SEPIA = {
            0.393f, 0.769f, 0.189f, 0, 0,
            0.349f, 0.686f, 0.168f, 0, 0,
            0.272f, 0.534f, 0.131f, 0, 0,
            0, 0, 0, 1, 0};
    /**
     * Every output channel gets the same weighted sum of R, G and B, so the result is grey. The
     * weights add up to 1, so white stays white.
     */
    private static final float[] GRAY = {
            0.299f, 0.587f, 0.114f, 0, 0,
            0.299f, 0.587f, 0.114f, 0, 0,
            0.299f, 0.587f, 0.114f, 0, 0,
            0, 0, 0, 1, 0};
    /**
     * Exchanges red and blue and keeps green and alpha.
     */
    private static final float[] SWAP_RB = {
            0, 0, 1, 0, 0,
            0, 1, 0, 0, 0,
            1, 0, 0, 0, 0,
            0, 0, 0, 1, 0};

    /**
     * Bit flags kept in column 8 of a DX row. They can be combined with |.
     */
    private static final int DX_SEPIA = 1, DX_GRAY = 2, DX_SWAP = 4, DX_VIGNETTE = 8;

    /**
     * One row per dxEffect: saturation %, contrast %, R/G/B gain %, R/G/B offset, mode bits.
     * Applied as base (sepia or gray, then R/B swap) -> saturation -> contrast -> gain/offset -> vignette.
     */
    private static final int[][] DX = {
            {130, 110, 105, 100, 90, 10, 5, 0, 0},
            {80, 100, 95, 100, 110, 0, 5, 15, 0},
            {100, 125, 100, 100, 100, 0, 0, 0, DX_VIGNETTE},
            {100, 115, 100, 100, 100, 0, 0, 0, DX_GRAY},
            {100, 90, 100, 100, 100, 15, 10, 0, DX_SEPIA},
            {150, 100, 100, 100, 100, 0, 0, 0, 0},
            {60, 90, 100, 100, 100, 20, 20, 20, 0},
            {110, 105, 90, 105, 120, 0, 0, 10, 0},
            {110, 105, 120, 95, 85, 15, 0, 0, 0},
            {100, 100, 100, 100, 100, 0, 0, 0, DX_SWAP},
            {120, 115, 110, 105, 80, 0, 0, 0, DX_VIGNETTE},
            {100, 100, 100, 100, 100, -20, -20, -20, DX_GRAY},
            {70, 110, 100, 110, 100, 0, 15, 0, 0},
            {90, 100, 115, 100, 115, 10, 0, 10, 0},
            {140, 130, 100, 100, 100, -10, -10, -10, DX_VIGNETTE},
            {100, 80, 100, 100, 100, 30, 30, 30, 0},
            {100, 100, 100, 90, 70, 20, 10, 0, DX_SEPIA},
            {100, 120, 80, 80, 120, 0, 0, 20, DX_GRAY},
            {100, 100, 120, 120, 80, 0, 0, 0, DX_GRAY},
            {160, 120, 100, 100, 100, 0, 0, 0, 0},
            {100, 100, 100, 110, 110, -15, 0, 0, 0},
            {100, 110, 110, 100, 100, 0, -10, -10, DX_VIGNETTE},
            {100, 110, 90, 100, 100, -10, 5, 10, DX_SWAP},
            {50, 100, 110, 105, 95, 15, 10, 0, 0},
            {100, 140, 100, 100, 100, 0, 0, 0, DX_GRAY},
            {120, 100, 100, 100, 100, 25, 15, 0, 0},
            {120, 100, 100, 100, 100, 0, 10, 30, 0},
            {100, 95, 105, 100, 85, 10, 5, -10, DX_SEPIA | DX_VIGNETTE},
            {90, 100, 100, 115, 95, 0, 10, -10, 0},
            {100, 90, 85, 95, 110, 10, 15, 25, 0},
            {130, 110, 100, 90, 110, 5, -5, 10, 0},
            {100, 100, 130, 100, 100, 0, 0, 0, DX_GRAY},
            {70, 120, 100, 100, 100, 0, 0, 0, DX_VIGNETTE},
            {110, 100, 100, 100, 100, 0, 0, 0, DX_SEPIA | DX_SWAP},
            {100, 115, 110, 100, 90, 0, 0, 0, DX_SWAP},
            {100, 85, 100, 100, 100, 40, 35, 25, DX_SEPIA},
            {180, 100, 100, 100, 100, 0, 0, 0, DX_VIGNETTE},
            {100, 105, 95, 105, 100, 0, 0, 0, 0},
            {100, 100, 100, 100, 100, 0, 0, 0, DX_GRAY | DX_VIGNETTE}};

    // ---- basic adjustments ----

    public static Bitmap sepia(Bitmap src) {
        // The row sums exceed 1, so white turns into red 344 and green 307, both clamped to 255,
        // and blue 0.937 * 255 = 239.
        return withMatrix(src, SEPIA);
    }

    /** Scales saturation by 1 + level / 100 (-70 keeps 30% of the colour). */
    public static Bitmap saturate(Bitmap src, int level) {
        // Level 50 gives a factor of 1.5. Level -100 gives 0, which is fully grey.
        return withMatrix(src, saturation(1 + level / 100f));
    }

    /** Scales each channel's distance from 128 by 1 + level / 100. */
    public static Bitmap contrast(Bitmap src, int level) {
        // Level 20 gives factor 1.2 and offset 128 * (1 - 1.2) = -25.6. So 200 becomes 214, 128
        // stays 128, and 20 becomes -1.6, which rounds to -2 and clamps to 0.
        return withMatrix(src, contrastMatrix(1 + level / 100f));
    }

    public static Bitmap sharpen(Bitmap src) {
        int[] px = pixels(src);
        // The centre weight is 5 and the four direct neighbours weigh -1, so the kernel sums to 1
        // and flat areas keep their colour. A centre of 100 among neighbours of 90 becomes 500 -
        // 360 = 140.
        int[] out = convolve(px, src.getWidth(), src.getHeight(), new int[]{0, -1, 0, -1, 5, -1, 0, -1, 0});
        return toBitmap(src, out);
    }

    /** Box blur over a (2 * radius + 1) square, done as a horizontal then a vertical pass. */
    public static Bitmap blur(Bitmap src, int radius) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        // With radius 0 or less both passes are skipped, but a new bitmap is still returned.
        if (radius > 0) {
            // The inner call averages along rows and the outer one averages columns of that
            // result. Together they equal the square average but read 2(2r+1) pixels per pixel
            // instead of (2r+1)^2.
            px = boxPass(boxPass(px, w, h, radius, true), w, h, radius, false);
        }
        return toBitmap(src, px);
    }

    /** Gamma in tenths (15 = 1.5): v' = 255 * (v / 255)^(1 / gamma). */
    public static Bitmap gamma(Bitmap src, int value) {
        // Values below 1 count as 1, so g is at least 0.1 and 1 / g never divides by zero.
        double g = Math.max(value, 1) / 10.0;
        int[] t = new int[256];
        for (int v = 0; v < 256; v++) {
            // For value 20 (gamma 2), v = 64 gives 255 * (64/255)^0.5 ≈ 127.7, stored as 128. 0
            // and 255 map to themselves.
            t[v] = clamp((int) Math.round(255 * Math.pow(v / 255.0, 1 / g)));
        }
        return withTables(src, t, t, t);
    }

    /** Quantises each channel to the given number of evenly spaced levels. */
    public static Bitmap posterize(Bitmap src, int levels) {
        // levels is clamped to 2..256. n counts the gaps between levels, so the division below
        // never sees 0.
        int n = Math.max(2, Math.min(256, levels)) - 1;
        int[] t = new int[256];
        for (int v = 0; v < 256; v++) {
            // Each value snaps to the nearest step and is scaled back. With 4 levels (n = 3), v =
            // 100 gives round(1.18) = 1 and then 85. The only outputs are 0, 85, 170 and 255.
            t[v] = Math.round(Math.round(v * n / 255f) * 255f / n);
        }
        return withTables(src, t, t, t);
    }

    /** RGB negative; alpha kept. */
    public static Bitmap invert(Bitmap src) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            // XOR with ones in the low 24 bits turns each of R, G and B into 255 minus itself and
            // leaves the alpha byte alone.
            px[i] ^= 0x00FFFFFF;
        }
        return toBitmap(src, px);
    }

    /** Lowers opacity by value percent: a' = a * (100 - value) / 100; RGB kept. */
    public static Bitmap alpha(Bitmap src, int value) {
        // value is clamped to 0..100 first. keep is the percentage of the old alpha that remains.
        int keep = 100 - Math.max(0, Math.min(100, value));
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            // The unsigned shift reads alpha as 0..255. Integer division truncates, so keep 70
            // turns 255 into 178.
            int a = (px[i] >>> 24) * keep / 100;
            px[i] = (a << 24) | (px[i] & 0x00FFFFFF);
        }
        return toBitmap(src, px);
    }

    /** Adds value to R, G and B, clamped to 0..255. */
    public static Bitmap brighten(Bitmap src, int value) {
        return adjustColor(src, value, value, value);
    }

    public static Bitmap boostRed(Bitmap src) {
        // Red is multiplied by 1.4 and clamped; green, blue and alpha pass through unchanged.
        return withMatrix(src, gainOffset(1.4f, 1, 1, 0, 0, 0));
    }

    /** A fixed mild punch: more contrast and saturation, slightly lifted. */
    public static Bitmap adjust(Bitmap src) {
        // Contrast comes before saturation, then each colour channel is lifted by 8, all merged
        // into one matrix.
        return withMatrix(src, chain(contrastMatrix(1.15f), saturation(1.15f), gainOffset(1, 1, 1, 8, 8, 8)));
    }

    /** Adds signed offsets to R, G and B, each clamped to 0..255; alpha kept. */
    public static Bitmap adjustColor(Bitmap src, int red, int green, int blue) {
        // Three separate 256-entry tables let each channel take its own offset in a single pass.
        return withTables(src, offsetTable(red), offsetTable(green), offsetTable(blue));
    }

    /** Exposure in tenths of a stop: v' = v * 2^(value / 10), clamped. */
    public static Bitmap expose(Bitmap src, int value) {
        // Value 10 doubles every colour channel and -10 halves it. Results above 255 are clamped
        // by applyMatrix.
        float f = (float) Math.pow(2, value / 10.0);
        return withMatrix(src, gainOffset(f, f, f, 0, 0, 0));
    }

    // ---- named presets ----

    public static Bitmap lomo(Bitmap src) {
        // As in the other named presets, the colour steps merge into one matrix. The last argument
        // sets the corner darkening, here 0.6.
        return preset(src, chain(saturation(1.2f), contrastMatrix(1.3f)), 0.6f);
    }

    public static Bitmap earlyBird(Bitmap src) {
        return preset(src, chain(saturation(0.8f), contrastMatrix(0.9f),
                gainOffset(1.1f, 1, 0.85f, 20, 10, 0)), 0.3f);
    }

    public static Bitmap earlyBird2(Bitmap src) {
        return preset(src, chain(saturation(0.6f), contrastMatrix(1.1f),
                gainOffset(1.05f, 0.95f, 0.8f, 25, 15, 5)), 0.4f);
    }

    public static Bitmap anna1(Bitmap src) {
        return withMatrix(src, chain(saturation(0.9f), gainOffset(1.05f, 0.95f, 1.1f, 10, 0, 15)));
    }

    public static Bitmap anna2(Bitmap src) {
        return withMatrix(src, chain(saturation(0.7f), contrastMatrix(0.9f),
                gainOffset(1, 1.05f, 0.9f, 5, 15, 0)));
    }

    /** Greyscale tinted brown by channel offsets. */
    public static Bitmap sepia2(Bitmap src) {
        // A mid-grey of 100 ends as red 140, green 120, blue 80.
        return withMatrix(src, chain(GRAY, gainOffset(1, 1, 1, 40, 20, -20)));
    }

    public static Bitmap bluegreen(Bitmap src) {
        return withMatrix(src, gainOffset(0.7f, 1.05f, 1.15f, 0, 10, 20));
    }

    public static Bitmap pop1(Bitmap src) {
        return withMatrix(src, chain(saturation(1.6f), contrastMatrix(1.1f)));
    }

    public static Bitmap pop2(Bitmap src) {
        return withMatrix(src, chain(saturation(2f), contrastMatrix(1.2f)));
    }

    /** Red monochrome: R = luminance, G = B = 0.2 * luminance. */
    public static Bitmap redScale(Bitmap src) {
        return withMatrix(src, chain(GRAY, gainOffset(1, 0.2f, 0.2f, 0, 0, 0)));
    }

    /** Greyscale: L = (299 R + 587 G + 114 B + 500) / 1000 on every channel; alpha kept. */
    public static Bitmap gray(Bitmap src) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            // Weights are in thousandths, and the added 500 rounds to nearest. Pure red 255 gives
            // (76245 + 500) / 1000 = 76.
            int l = (299 * ((p >> 16) & 255) + 587 * ((p >> 8) & 255) + 114 * (p & 255) + 500) / 1000;
            px[i] = (p & 0xFF000000) | (l << 16) | (l << 8) | l;
        }
        return toBitmap(src, px);
    }

    public static Bitmap toster(Bitmap src) {
        return preset(src, chain(contrastMatrix(1.2f), gainOffset(1.1f, 1, 0.9f, 15, 5, -10)), 0.5f);
    }

    // ---- dx presets (rows of DX) ----

    public static Bitmap dxEffect1(Bitmap src) { return dx(src, 1); }
    public static Bitmap dxEffect2(Bitmap src) { return dx(src, 2); }
    public static Bitmap dxEffect3(Bitmap src) { return dx(src, 3); }
    public static Bitmap dxEffect4(Bitmap src) { return dx(src, 4); }
    public static Bitmap dxEffect5(Bitmap src) { return dx(src, 5); }
    public static Bitmap dxEffect6(Bitmap src) { return dx(src, 6); }
    public static Bitmap dxEffect7(Bitmap src) { return dx(src, 7); }
    public static Bitmap dxEffect8(Bitmap src) { return dx(src, 8); }
    public static Bitmap dxEffect9(Bitmap src) { return dx(src, 9); }
    public static Bitmap dxEffect10(Bitmap src) { return dx(src, 10); }
    public static Bitmap dxEffect11(Bitmap src) { return dx(src, 11); }
    public static Bitmap dxEffect12(Bitmap src) { return dx(src, 12); }
    public static Bitmap dxEffect13(Bitmap src) { return dx(src, 13); }
    public static Bitmap dxEffect14(Bitmap src) { return dx(src, 14); }
    public static Bitmap dxEffect15(Bitmap src) { return dx(src, 15); }
    public static Bitmap dxEffect16(Bitmap src) { return dx(src, 16); }
    public static Bitmap dxEffect17(Bitmap src) { return dx(src, 17); }
    public static Bitmap dxEffect18(Bitmap src) { return dx(src, 18); }
    public static Bitmap dxEffect19(Bitmap src) { return dx(src, 19); }
    public static Bitmap dxEffect20(Bitmap src) { return dx(src, 20); }
    public static Bitmap dxEffect21(Bitmap src) { return dx(src, 21); }
    public static Bitmap dxEffect22(Bitmap src) { return dx(src, 22); }
    public static Bitmap dxEffect23(Bitmap src) { return dx(src, 23); }
    public static Bitmap dxEffect24(Bitmap src) { return dx(src, 24); }
    public static Bitmap dxEffect25(Bitmap src) { return dx(src, 25); }
    public static Bitmap dxEffect26(Bitmap src) { return dx(src, 26); }
    public static Bitmap dxEffect27(Bitmap src) { return dx(src, 27); }
    public static Bitmap dxEffect28(Bitmap src) { return dx(src, 28); }
    public static Bitmap dxEffect29(Bitmap src) { return dx(src, 29); }
    public static Bitmap dxEffect30(Bitmap src) { return dx(src, 30); }
    public static Bitmap dxEffect31(Bitmap src) { return dx(src, 31); }
    public static Bitmap dxEffect32(Bitmap src) { return dx(src, 32); }
    public static Bitmap dxEffect33(Bitmap src) { return dx(src, 33); }
    public static Bitmap dxEffect34(Bitmap src) { return dx(src, 34); }
    public static Bitmap dxEffect35(Bitmap src) { return dx(src, 35); }
    public static Bitmap dxEffect36(Bitmap src) { return dx(src, 36); }
    public static Bitmap dxEffect37(Bitmap src) { return dx(src, 37); }
    public static Bitmap dxEffect38(Bitmap src) { return dx(src, 38); }
    public static Bitmap dxEffect39(Bitmap src) { return dx(src, 39); }

    /**
     * number is 1-based: dxEffect1 reads DX[0]. Only 1..39 index a row; anything else throws
     * ArrayIndexOutOfBoundsException.
     */
    private static Bitmap dx(Bitmap src, int number) {
        int[] row = DX[number - 1];
        // Strength is fixed at 0.5 whenever the row has the DX_VIGNETTE bit; otherwise there is no
        // darkening.
        return preset(src, dxMatrix(row), (row[8] & DX_VIGNETTE) != 0 ? 0.5f : 0);
    }

    private static float[] dxMatrix(int[] row) {
        // SEPIA is tested before GRAY, so a row carrying both bits would use sepia. Without either
        // bit, an identity matrix starts the chain.
        float[] base = (row[8] & DX_SEPIA) != 0 ? SEPIA : (row[8] & DX_GRAY) != 0 ? GRAY : identity();
        if ((row[8] & DX_SWAP) != 0) {
            // The swap comes after the base, so for a sepia row the sepia-toned red and blue are
            // the ones exchanged.
            base = chain(base, SWAP_RB);
        }
        // The first five columns are percentages. Row 1 gives saturation 1.3, contrast 1.1, gains
        // 1.05, 1.0 and 0.9, and offsets +10, +5 and 0.
        return chain(base, saturation(row[0] / 100f), contrastMatrix(row[1] / 100f),
                gainOffset(row[2] / 100f, row[3] / 100f, row[4] / 100f, row[5], row[6], row[7]));
    }

    // ---- helpers ----

    private static int[] pixels(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        // Pixel (x, y) sits at y * w + x, a layout every helper below relies on.
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        return px;
    }

    private static Bitmap toBitmap(Bitmap src, int[] px) {
        int w = src.getWidth(), h = src.getHeight();
        // Always a new ARGB_8888 bitmap, whatever the config of src, so src is never written.
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static Bitmap withMatrix(Bitmap src, float[] m) {
        // Strength 0 makes preset skip the corner darkening.
        return preset(src, m, 0);
    }

    /** Applies a colour matrix, then a vignette of the given strength (0 = none). */
    private static Bitmap preset(Bitmap src, float[] m, float vignette) {
        int[] px = pixels(src);
        // The matrix is applied in place and before any vignette, so the darkening acts on the
        // filtered colours.
        applyMatrix(px, m);
        if (vignette > 0) {
            vignette(px, src.getWidth(), src.getHeight(), vignette);
        }
        return toBitmap(src, px);
    }

    private static Bitmap withTables(Bitmap src, int[] tr, int[] tg, int[] tb) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            // The alpha byte is kept; each colour byte is replaced by its table entry.
            px[i] = (p & 0xFF000000) | (tr[(p >> 16) & 255] << 16) | (tg[(p >> 8) & 255] << 8) | tb[p & 255];
        }
        return toBitmap(src, px);
    }

    private static int[] offsetTable(int offset) {
        int[] t = new int[256];
        for (int v = 0; v < 256; v++) {
            // With offset 30, 100 becomes 130 and 240 clamps to 255. A negative offset clamps at
            // 0.
            t[v] = clamp(v + offset);
        }
        return t;
    }

    private static void applyMatrix(int[] px, float[] m) {
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            // Channels are read as floats in 0..255. Alpha is an input too, through column 3 of
            // each row.
            float a = p >>> 24, r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
            // Each output is a row's dot product plus that row's offset, rounded and clamped. A
            // value that overshoots saturates at 255 instead of spilling into the neighbouring
            // byte.
            int nr = clamp(Math.round(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]));
            int ng = clamp(Math.round(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]));
            int nb = clamp(Math.round(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]));
            int na = clamp(Math.round(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]));
            px[i] = (na << 24) | (nr << 16) | (ng << 8) | nb;
        }
    }

    /** Composes matrices so the first argument is applied first. */
    private static float[] chain(float[]... ms) {
        // With a single argument that very array is returned. Otherwise every step writes a fresh
        // 20-float array, so the static tables are never changed.
        float[] acc = ms[0];
        for (int n = 1; n < ms.length; n++) {
            float[] b = ms[n], out = new float[20];
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 5; j++) {
                    // Only the offset column starts from b's own offset; the other columns start
                    // at 0 before the sum.
                    float s = j == 4 ? b[i * 5 + 4] : 0;
                    for (int k = 0; k < 4; k++) {
                        // This computes b times acc in homogeneous form, so b acts on acc's output
                        // and acc's offsets are scaled by b too. Swapping the arguments gives a
                        // different result.
                        s += b[i * 5 + k] * acc[k * 5 + j];
                    }
                    out[i * 5 + j] = s;
                }
            }
            acc = out;
        }
        return acc;
    }

    private static float[] identity() {
        return gainOffset(1, 1, 1, 0, 0, 0);
    }

    private static float[] gainOffset(float rm, float gm, float bm, float ra, float ga, float ba) {
        // Gains sit on the diagonal of columns 0..2 and offsets in column 4. The alpha row stays
        // identity.
        return new float[]{rm, 0, 0, 0, ra, 0, gm, 0, 0, ga, 0, 0, bm, 0, ba, 0, 0, 0, 1, 0};
    }

    private static float[] contrastMatrix(float c) {
        // The offset makes 128 the fixed point: c * 128 + 128 * (1 - c) = 128.
        float o = 128 * (1 - c);
        return gainOffset(c, c, c, o, o, o);
    }

    /** Saturation matrix with the same luminance weights as ColorMatrix.setSaturation. */
    private static float[] saturation(float s) {
        // The weights add to 1, so a grey pixel stays grey for any s. s = 1 gives the identity,
        // and s = 0 sets every channel to the same luminance.
        float r = 0.213f * (1 - s), g = 0.715f * (1 - s), b = 0.072f * (1 - s);
        return new float[]{
                r + s, g, b, 0, 0,
                r, g + s, b, 0, 0,
                r, g, b + s, 0, 0,
                0, 0, 0, 1, 0};
    }

    /** Darkens RGB towards the corners: factor 1 - strength * (normalised distance)^2. */
    private static void vignette(int[] px, int w, int h, float strength) {
        // Centre in pixel coordinates; for a 101-pixel-wide image cx is 50.
        float cx = (w - 1) / 2f, cy = (h - 1) / 2f;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // dx and dy run from -1 at one edge to 1 at the other. A dimension of one pixel
                // has centre 0 and contributes 0.
                float dx = cx > 0 ? (x - cx) / cx : 0, dy = cy > 0 ? (y - cy) / cy : 0;
                // Dividing by 2 makes a corner, where dx^2 + dy^2 = 2, get 1 - strength. With
                // strength 0.5 the centre keeps full value, edge midpoints keep 0.75 and corners
                // keep 0.5.
                float f = 1 - strength * (dx * dx + dy * dy) / 2;
                int p = px[y * w + x];
                int r = Math.round(((p >> 16) & 255) * f), g = Math.round(((p >> 8) & 255) * f);
                int b = Math.round((p & 255) * f);
                px[y * w + x] = (p & 0xFF000000) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
            }
        }
    }

    /** 3x3 convolution on RGB with edge pixels repeated; alpha kept. */
    private static int[] convolve(int[] px, int w, int h, int[] k) {
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0;
                for (int j = -1; j <= 1; j++) {
                    for (int i = -1; i <= 1; i++) {
                        // Neighbour coordinates outside the image are clamped, so border pixels
                        // reuse their nearest edge pixel.
                        int p = px[clampTo(y + j, h) * w + clampTo(x + i, w)];
                        int c = k[(j + 1) * 3 + i + 1];
                        r += c * ((p >> 16) & 255);
                        g += c * ((p >> 8) & 255);
                        b += c * (p & 255);
                    }
                }
                // Sums are clamped per channel, and alpha comes from the centre pixel.
                out[y * w + x] = (px[y * w + x] & 0xFF000000) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
            }
        }
        return out;
    }

    /** One direction of a box blur over all four channels, edge pixels repeated. */
    private static int[] boxPass(int[] px, int w, int h, int r, boolean horizontal) {
        // Results go to a new array, so every pixel in this pass still reads unblurred input.
        int[] out = new int[px.length];
        int n = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sa = 0, sr = 0, sg = 0, sb = 0;
                for (int k = -r; k <= r; k++) {
                    // The direction decides whether the window slides along the row or down the
                    // column; clampTo repeats edge pixels.
                    int p = horizontal ? px[y * w + clampTo(x + k, w)] : px[clampTo(y + k, h) * w + x];
                    sa += p >>> 24;
                    sr += (p >> 16) & 255;
                    sg += (p >> 8) & 255;
                    sb += p & 255;
                }
                // Adding n / 2 before dividing rounds to nearest: radius 1 over 10, 20 and 40
                // gives (70 + 1) / 3 = 23. Alpha is averaged too, unlike the other helpers.
                out[y * w + x] = ((sa + n / 2) / n << 24) | ((sr + n / 2) / n << 16)
                        | ((sg + n / 2) / n << 8) | (sb + n / 2) / n;
            }
        }
        return out;
    }

    private static int clampTo(int i, int size) {
        // Keeps an index within 0..size-1.
        return i < 0 ? 0 : i >= size ? size - 1 : i;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : v > 255 ? 255 : v;
    }
}
