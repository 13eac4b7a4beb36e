/*
 * Renders text as an Aztec symbol into a BitMatrix at least as large as requested. The hinted
 * encode reads charset, error-correction percentage and layer count from the hints, with
 * ISO-8859-1, 33 and 0 as defaults. The private encode checks the format, converts the text to
 * bytes and runs ZXing's Aztec encoder. renderResult then scales the module grid by a whole number
 * and centres it.
 */
package BelriRex;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Aztec 2D code writer
 */
public final class AztecWriter implements Writer {

    @Override
    public BitMatrix encode(String contents,
                                                  BarcodeFormat format,
                                                  int width,
                                                  int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents,
                                                  BarcodeFormat format,
                                                  int width,
                                                  int height,
                                                  Map<EncodeHintType,?> hints) {

        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int layers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                // The hint's toString is used as the charset name, so an unknown name makes
                // Charset.forName throw.
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // Hint values are parsed from their string form; a non-numeric value throws
                // NumberFormatException.
                int eccInt = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
                eccPercent = eccInt;
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                int layersByte = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
                layers = layersByte;
            }
        }
        return encode(contents, format, width, height, charset, eccPercent, layers);
    }

    private static BitMatrix encode(String contents,
                                                  BarcodeFormat format,
                                                  int width,
                                                  int height,
                                                  Charset charset,
                                                  int eccPercent,
                                                  int layers) {
        // The format is checked before any encoding work is done.
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }

        // Characters the charset cannot represent are replaced by the charset's replacement bytes
        // during getBytes.
        AztecCode aztec = Encoder.encode(contents.getBytes(charset), eccPercent, layers);

        return renderResult(aztec, width, height);
    }

    private static BitMatrix renderResult(AztecCode aztec, int width, int height) {
        BitMatrix matrix = aztec.getMatrix();
        if (matrix == null) {
            throw new IllegalStateException();
        }
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        // A requested size smaller than the symbol is raised to the symbol's own size, so the
        // output never crops modules.
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);

        // The scale is an integer. For a 15x15 symbol in 100x80, scale is min(6, 5) = 5, giving a
        // 75x75 symbol with leftPadding (100-75)/2 = 12 and topPadding (80-75)/2 = 2.
        int scale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        int leftPadding = (outputWidth - (matrixWidth * scale)) / 2;
        int topPadding = (outputHeight - (matrixHeight * scale)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += scale) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += scale) {
                if (matrix.get(inputX, inputY)) {
                    // Each dark module fills a scale-by-scale square; light modules stay unset, as
                    // does the padding.
                    output.setRegion(outputX, outputY, scale, scale);
                }
            }
        }
        return output;
    }

}
