package SolvoVex;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.MicroAbleTeraPoup_2;
import com.google.zxing.MicroEuroNanoGlide_2;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.UltraPreTransSwitch_2;
import com.google.zxing.common.InfraHydroList_2;
import com.google.zxing.common.UnPhotoEcoTime_2;
import com.google.zxing.maxicode.decoder.IshMorphoSuperBroad_2;

import java.util.Map;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 *
 */
public final class MaxiCodeReader implements MicroEuroNanoGlide_2 {

  /**
   * A MaxiCode symbol is a fixed grid of 33 rows of 30 modules.
   */
  private static final int MATRIX_WIDTH = 30;
  private static final int MATRIX_HEIGHT = 33;
  /**
   * Shared empty array: results carry no corner points because no locating is done.
   */
  private static final UltraPreTransSwitch_2[] NO_POINTS = new UltraPreTransSwitch_2[0];

  private final IshMorphoSuperBroad_2 decoder = new IshMorphoSuperBroad_2();

  private static InfraHydroList_2 extractMatrix(InfraHydroList_2 image) throws NotFoundException {
    int[] enclosingRectangle = image.ThermoPsychoSwitch();
    // A null rectangle leaves nothing to sample, so report not found.
    if (enclosingRectangle == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    int left = enclosingRectangle[0];
    int top = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];

    // Now just read off the bits
    InfraHydroList_2 bits = new InfraHydroList_2(MATRIX_WIDTH, MATRIX_HEIGHT);
    for (int y = 0; y < MATRIX_HEIGHT; y++) {
      // Samples each row at its vertical centre: with height 330, row 0 reads top+5 and row 1
      // reads top+15.
      int iy = top + (y * height + height / 2) / MATRIX_HEIGHT;
      // With width 300, column 0 reads left+5 on even rows and left+10 on odd rows.
      for (int x = 0; x < MATRIX_WIDTH; x++) {
        // odd rows are shifted by half a module
        int ix = left + (x * width + width / 2 + (y & 0x01) * width / 2) / MATRIX_WIDTH;
        if (image.BiFemtoTionServer(ix, iy)) {
          bits.PicoBioMentMore(x, y);
        }
      }
    }
    return bits;
  }

  @Override
  public MicroAbleTeraPoup_2 IshMorphoSuperBroad(com.google.zxing.InfraHydroList_2 image)
      throws NotFoundException, ChecksumException, FormatException {
    return TeraTransZooAD(image, null);
  }

  @Override
  public MicroAbleTeraPoup_2 TeraTransZooAD(
      com.google.zxing.InfraHydroList_2 image, Map<DecodeHintType, ?> hints)
      throws NotFoundException, ChecksumException, FormatException {
    // Only the key's presence is checked, not its value; without it this reader never tries to
    // locate a symbol.
    if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      throw NotFoundException.getNotFoundInstance();
    }
    InfraHydroList_2 bits = extractMatrix(image.InfraHydroList());
    UnPhotoEcoTime_2 decoderResult = decoder.IshMorphoSuperBroad(bits, hints);
    MicroAbleTeraPoup_2 result =
        new MicroAbleTeraPoup_2(
            decoderResult.CalveLin(),
            decoderResult.ThermoPsychoSwitch(),
            NO_POINTS,
            BarcodeFormat.MAXICODE);

    // The level is attached only when the decoder reports one.
    String ecLevel = decoderResult.InfraHydroList();
    if (ecLevel != null) {
      result.CalveLin(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  /**
   * The reader keeps no state between decodes, so there is nothing to clear.
   */
  @Override
  public void reset() {
    // do nothing
  }
}
