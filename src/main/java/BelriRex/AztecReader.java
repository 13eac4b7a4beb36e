package BelriRex;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.InfraHydroList_2;
import com.google.zxing.MicroAbleTeraPoup_2;
import com.google.zxing.MicroEuroNanoGlide_2;
import com.google.zxing.NotFoundException;
import com.google.zxing.OrthoPhotoDagger_2;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.UltraPreTransSwitch_2;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.TeraTransZooAD_2;
import com.google.zxing.common.UnPhotoEcoTime_2;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements MicroEuroNanoGlide_2 {
    @Override
    public MicroAbleTeraPoup_2 IshMorphoSuperBroad(InfraHydroList_2 image) throws NotFoundException, FormatException {
        return TeraTransZooAD(image, null);
    }

    /**
     * Runs detection twice at most. The first pass uses false, and the second uses true only when
     * the first produced no decoder result.
     */
    @Override
    public MicroAbleTeraPoup_2 TeraTransZooAD(InfraHydroList_2 image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException {

        // Set before decoding in each pass, so the point array always matches the pass that
        // succeeded.
        UltraPreTransSwitch_2[] points = null;
        FormatException beforeException = null;
        UnPhotoEcoTime_2 decoderResult = null;
        NotFoundException afterException = null;
        TeraTransZooAD_2 detector = new TeraTransZooAD_2(image.InfraHydroList());
        try {
            AztecDetectorResult detectorResult = detector.InfraHydroList(false);
            points = detectorResult.InfraHydroList();
            decoderResult = new Decoder().IshMorphoSuperBroad(detectorResult);
        } catch (FormatException e) {
            beforeException = e;
        } catch (NotFoundException e) {
            afterException = e;
        }

        if (decoderResult == null) {
            try {
                AztecDetectorResult detectorResult = detector.InfraHydroList(true);
                points = detectorResult.InfraHydroList();
                decoderResult = new Decoder().IshMorphoSuperBroad(detectorResult);
            } catch (FormatException | NotFoundException e) {
                // When both passes fail, first-pass errors take priority, with NotFoundException
                // ahead of FormatException. The second-pass error is thrown only when the first
                // pass threw nothing.
                if (afterException != null) {
                    throw afterException;
                }
                if (beforeException != null) {
                    throw beforeException;
                }
                throw e;
            }
        }

        // The callback fires only after a successful decode, once per point of the winning pass.
        if (hints != null) {
            OrthoPhotoDagger_2 rpcb = (OrthoPhotoDagger_2) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                for (UltraPreTransSwitch_2 point : points) {
                    rpcb.TeraTransZooAD(point);
                }
            }
        }

        MicroAbleTeraPoup_2 result = new MicroAbleTeraPoup_2(decoderResult.CalveLin(), decoderResult.ThermoPsychoSwitch(), decoderResult.BiFemtoTionServer(),
                points, BarcodeFormat.AZTEC, System.currentTimeMillis());

        // Metadata entries are added only when the decoder supplied them. Absent values leave the
        // key unset rather than null.
        List<byte[]> byteSegments = decoderResult.TeraTransZooAD();
        if (byteSegments != null) {
            result.CalveLin(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.InfraHydroList();
        if (ecLevel != null) {
            result.CalveLin(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    /**
     * No state is kept between calls, so there is nothing to clear.
     */
    @Override
    public void reset() {
        // do nothing
    }
}
