/*
 * Finds and decodes an Aztec symbol in a binarized image with ZXing's Aztec detector and decoder.
 * It tries a normal detection pass first and a mirrored pass only when the first produces no
 * decoded result. The corner points are then reported to an optional callback taken from the
 * hints. Text, raw bytes, bit count, points and any metadata are packed into a ZXing Result.
 */
package BelriRex;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements Reader {
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
        // Null hints mean no result-point callback is invoked.
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException {

        ResultPoint[] points = null;
        FormatException beforeException = null;
        DecoderResult decoderResult = null;
        NotFoundException afterException = null;
        // One detector, built on the image's black matrix, serves both detection passes.
        Detector detector = new Detector(image.getBlackMatrix());
        try {
            // The non-mirrored attempt; its exceptions are stored rather than thrown so the
            // mirrored pass still gets a chance.
            AztecDetectorResult detectorResult = detector.detect(false);
            points = detectorResult.getPoints();
            decoderResult = new Decoder().decode(detectorResult);
        } catch (FormatException e) {
            beforeException = e;
        } catch (NotFoundException e) {
            afterException = e;
        }

        if (decoderResult == null) {
            try {
                // If the mirrored pass also fails, the first pass's NotFoundException wins, then
                // its FormatException; the second pass's own exception is rethrown only when the
                // first pass threw neither.
                AztecDetectorResult detectorResult = detector.detect(true);
                points = detectorResult.getPoints();
                decoderResult = new Decoder().decode(detectorResult);
            } catch (FormatException | NotFoundException e) {
                if (afterException != null) {
                    throw afterException;
                }
                if (beforeException != null) {
                    throw beforeException;
                }
                throw e;
            }
        }

        if (hints != null) {
            ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                // These are the points from whichever pass produced the decoded result.
                for (ResultPoint point : points) {
                    rpcb.foundPossibleResultPoint(point);
                }
            }
        }

        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), decoderResult.getNumBits(),
                points, BarcodeFormat.AZTEC, System.currentTimeMillis());

        // Byte segments and error-correction level are attached only when the decoder supplied
        // them.
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {
        // do nothing
    }
}
