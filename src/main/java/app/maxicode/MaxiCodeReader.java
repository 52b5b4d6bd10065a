/*
 * Decodes a MaxiCode symbol from an image that holds only the symbol. decode finds the box around
 * all black pixels and samples a 30 by 33 module grid inside it. It regroups the modules into 144
 * six-bit codewords, passes them to the rsDecoder object, and reads the mode from codeword 0 to
 * choose the data layout. Modes 2 and 3 put postcode, country and service fields before the
 * message text, while modes 4 and 5 give the message alone. The result holds the text, the
 * datawords and the mode as its error-correction level.
 */
package app.maxicode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import ja.d_2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

public final class MaxiCodeReader implements Reader {

  /**
   * Shared empty array given to every result, since this reader reports no symbol locations.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  public final d_2 rsDecoder;

  public MaxiCodeReader() {
    // Built once per reader and reused by every decode call on it.
    rsDecoder = new d_2(11);
  }

  @Override
  public Result decode(BinaryBitmap image) throws ChecksumException, FormatException, NotFoundException {
    // With null hints the check below fails, so this overload always throws NotFoundException.
    return decode(image, null);
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints) throws ChecksumException, FormatException, NotFoundException {

    // Only images marked as holding just the symbol are decoded; a symbol is never searched for
    // inside a larger picture.
    if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      throw NotFoundException.getNotFoundInstance();
    }

    BitMatrix bits = image.getBlackMatrix();

    // Null here means the matrix has no black pixel at all.
    int[] enclosingRectangle = findEnclosingRectangle(new BitMatrixBits(bits));
    if (enclosingRectangle == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    int left = enclosingRectangle[0];
    int top = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];

    // Sample the 30x33 module grid; odd rows are shifted by half a module.
    int rowSize = (30 + 31) / 32;
    int[] moduleBits = new int[rowSize * 33];
    for (int y = 0; y < 33; y++) {
      // Samples the middle of each row band: with height 66, row 0 reads pixel top+1 and row 1
      // reads top+3.
      int iy = (height / 2 + y * height) / 33 + top;
      for (int x = 0; x < 30; x++) {
        // With width 60 a module is 2 pixels wide: module 0 of row 0 reads left+1, while module 0
        // of row 1 reads left+2.
        int ix = ((y & 1) * width / 2 + width / 2 + x * width) / 30 + left;
        if (bits.get(ix, iy)) {
          // Module x of row y goes into bit x&31 of word x/32 + y*rowSize; rowSize is 1 because 30
          // modules fit in one int.
          int offset = x / 32 + y * rowSize;
          moduleBits[offset] = 1 << (x & 0x1f) | moduleBits[offset];
        }
      }
    }

    // Map the modules onto the 144 six-bit codewords.
    byte[] codewords = new byte[144];
    for (int y = 0; y < 33; y++) {
      // Each entry gives the module's bit number in the codeword stream; a negative entry marks a
      // module that carries no codeword bit.
      int[] bitnrRow = BitMatrixParser.BITNR[y];
      for (int x = 0; x < 30; x++) {
        int bit = bitnrRow[x];
        if (bit >= 0 && (moduleBits[x / 32 + y * rowSize] >>> (x & 0x1f) & 1) != 0) {
          // Six bits per codeword, most significant first: bit 13 lands in codeword 2 as 0x10 (1
          // << 4).
          int index = bit / 6;
          codewords[index] = (byte) ((byte) (1 << 5 - bit % 6) | codewords[index]);
        }
      }
    }

    rsDecoder.e(codewords, 0, 10, 10, 0);
    // The mode is the low four bits of codeword 0, read after the call above has received the
    // array.
    int mode = codewords[0] & 0xf;
    int dataLength;
    // Modes 2, 3 and 4 take the 94-dataword layout and mode 5 the 78-dataword one; any other mode
    // is rejected.
    if (mode != 2 && mode != 3 && mode != 4) {
      if (mode != 5) {
        throw FormatException.getFormatInstance();
      }
      rsDecoder.e(codewords, 20, 68, 56, 1);
      rsDecoder.e(codewords, 20, 68, 56, 2);
      dataLength = 78;
    } else {
      rsDecoder.e(codewords, 20, 84, 40, 1);
      rsDecoder.e(codewords, 20, 84, 40, 2);
      dataLength = 94;
    }
    byte[] datawords = new byte[dataLength];
    // Datawords are codewords 0 to 9 followed by those from index 20, so codewords 10 to 19 are
    // left out: 10 + 84 = 94 for modes 2 to 4, and 10 + 68 = 78 for mode 5.
    System.arraycopy(codewords, 0, datawords, 0, 10);
    System.arraycopy(codewords, 20, datawords, 10, dataLength - 10);

    StringBuilder builder = new StringBuilder(144);
    if (mode == 2 || mode == 3) {
      String postcode;
      if (mode == 2) {
        int postcodeValue = DecodedBitStreamParser.getInt(datawords,
            new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17,
            18, 7, 8, 9, 10, 11, 12, 1, 2});
        int postcodeLength = DecodedBitStreamParser.getInt(datawords, new byte[]{39, 40, 41, 42, 31, 32});
        // The pattern is cut from a ten-zero string, so a longer length cannot be served;
        // DecimalFormat pads to that length, e.g. value 1234 with length 5 gives 01234.
        if (postcodeLength > 10) {
          throw FormatException.getFormatInstance();
        }
        postcode = new DecimalFormat("0000000000".substring(0, postcodeLength))
            .format(postcodeValue);
      } else {
        // Mode 3 builds the postcode from six characters, each looked up in the first character
        // set by a value read from datawords.
        char[] chars = new char[6];
        String[] sets = DecodedBitStreamParser.SETS;
        chars[0] = sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{39, 40, 41, 42, 31, 32}));
        chars[1] = sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{33, 34, 35, 36, 25, 26}));
        chars[2] = sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{27, 28, 29, 30, 19, 20}));
        chars[3] = sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{21, 22, 23, 24, 13, 14}));
        chars[4] = sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{15, 16, 17, 18, 7, 8}));
        chars[5] = sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{9, 10, 11, 12, 1, 2}));
        postcode = String.valueOf(chars);
      }
      // Country and service are padded to three digits, e.g. 7 becomes 007.
      NumberFormat threeDigits = new DecimalFormat("000");
      String country = threeDigits.format(
          DecodedBitStreamParser.getInt(datawords, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
      String service = threeDigits.format(
          DecodedBitStreamParser.getInt(datawords, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
      builder.append(DecodedBitStreamParser.getMessage(datawords, 10, 84));
      // A structured message keeps its header in front of the postcode.
      int insertAt = 0;
      // The header tested here is 7 characters long, so inserting at 9 also keeps the next two
      // message characters ahead of the inserted fields.
      if (builder.toString().startsWith("[)>\u001e01\u001d")) {
        insertAt = 9;
      }
      builder.insert(insertAt, postcode + '\u001d' + country + '\u001d' + service + '\u001d');
    } else if (mode == 4) {
      // Modes 4 and 5 carry no postcode fields, and their message is read from dataword 1 onward.
      builder.append(DecodedBitStreamParser.getMessage(datawords, 1, 93));
    } else if (mode == 5) {
      builder.append(DecodedBitStreamParser.getMessage(datawords, 1, 77));
    }

    String text = builder.toString();
    // The mode is reported as the error-correction level, e.g. mode 4 gives "4".
    String ecLevel = String.valueOf(mode);
    Result result = new Result(text, datawords, NO_POINTS, BarcodeFormat.MAXICODE);
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public void reset() {
    // do nothing
  }

  /**
   * Finds the bounding box of all set bits in the matrix.
   *
   * @param  matrix the matrix to search
   * @return int[] of left, top, width and height, or null if no bit is set
   */
  private static int[] findEnclosingRectangle(BitMatrixBits matrix) {
    // Left and top start past the matrix and right and bottom start at -1, so an all-white matrix
    // keeps right < left and returns null.
    int left = matrix.width;
    int top = matrix.height;
    int right = -1;
    int bottom = -1;
    for (int y = 0; y < matrix.height; y++) {
      // Rows are scanned one 32-bit word at a time, and all-zero words are skipped.
      for (int x32 = 0; x32 < matrix.rowSize; x32++) {
        int theBits = matrix.bits[matrix.rowSize * y + x32];
        if (theBits == 0) {
          continue;
        }

        if (y < top) {
          top = y;
        }
        if (y > bottom) {
          bottom = y;
        }
        int x = x32 << 5;
        if (x < left) {
          int bit;
          // Finds the lowest set bit, because shifting left by 31 - bit first leaves a nonzero
          // value at that bit; word 0x30 at x32 = 1 gives bit 4 and left 36.
          for (bit = 0; theBits << 31 - bit == 0; bit++) {}
          if (bit + x < left) {
            left = bit + x;
          }
        }
        if (x + 31 > right) {
          int bit;
          // Finds the highest set bit by shifting right from bit 31; the same word 0x30 gives bit
          // 5, so right becomes 37.
          for (bit = 31; theBits >>> bit == 0; bit--) {}
          if (x + bit > right) {
            right = x + bit;
          }
        }
      }
    }
    // Width and height count both edges: left 36 and right 37 give width 2.
    return right < left || bottom < top ? null : new int[] {left, top, right - left + 1, bottom - top + 1};
  }

}
