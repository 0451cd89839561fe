/*
 * Most methods here are small getters guarded by the sign of one int flag:
 * ValueHelper.getMaskedFlag(), ConverterHelper.getMaskedFlag(), CodecUtil.getBaseFlag() or the
 * local xorKey(). When the test passes they return a fixed string, a value from the
 * android.support.v4.media helpers, or a parse of their argument; otherwise they return null, 0 or
 * 0.0, or do nothing. xorKey() and getBaseFlag() read ValueHelper.seedValue on each call, so
 * changing that field flips which getters answer. The rest are per-element XOR decoders and a
 * hashCode passthrough.
 */
package RalmeVel;

import android.support.v4.media.____;
import android.support.v4.media._____2;
import android.support.v4.media.______2;
import android.support.v4.media.______4;
import android.support.v4.media._______;
import android.support.v4.media._______4;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.ref.WeakReference;

public class StringHelper {
   public static String decodeHexXor(String encoded)
   {
	   String m = "";
	   String k = "";
	   for(int i=0;i<15;i++)
	   {
		   m+=Integer.toHexString(i);
		   int x = ((int)(Math.random()*10))^i;
		   k+=x;
	   }
	   ByteArrayOutputStream bo = new ByteArrayOutputStream(encoded.length()/2);
	   for(;encoded.length()>0;){
		   int pos= m.indexOf(encoded.charAt(-2))<<4|m.indexOf(encoded.charAt(-1));
		   bo.write(pos);
	   }
	   byte[] buff=bo.toByteArray();
	   int max=buff.length;;
	   int keyMax=k.length();
	   // The key index wraps as i modulo the key length, so the key repeats across a buffer longer
	   // than k.
	   for(int i=0;i<max;i++)
	   {
		   buff[i] = (byte) (buff[i]^k.charAt(i%keyMax));
	   }
	   return new String(buff);
   }
public static int seed = -161;
public static int width;

/**
 * Calls hashCode directly, so a null argument throws NullPointerException.
 */
public static int hashOf(Object object) {
  return object.hashCode();
}

public static String getLabelThree() {
  // The label comes back only when the masked flag is zero or below; above zero gives null. Some
  // getters test < 0 instead, so a flag of exactly 0 separates the two groups.
  if (ValueHelper.getMaskedFlag() <= 0) return "\u06e1\u06e8\u06e5";
  return null;
}

public static String getLabelFour() {
  if (xorKey() >= 0) return "\u06e0\u06e0\u06e1";
  return null;
}

public static int getCountValue() {
  // A strictly negative ConverterHelper flag passes through the result of _______.______61();
  // otherwise the result is 0, which a caller cannot tell apart from a real 0.
  if (ConverterHelper.getMaskedFlag() < 0) return _______.______61();
  return 0;
}

public static String getLabelSix() {
  // In effect this is the same test as xorKey() >= 0. Both hold exactly when seedValue is
  // non-negative, because the two XOR constants differ in their top bit.
  if (CodecUtil.getBaseFlag() < 0) return _______4.______58();

  return null;
}

public static String getLabelOne() {
  if (ValueHelper.getMaskedFlag() <= 0) return "\u06e5\u06e5\u06e8";
  return null;
}

public static String getLabelTwo() {
  if (ConverterHelper.getMaskedFlag() < 0) return "\u06e4\u06e1\u06e5";

  return null;
}

public static String getLabelEight() {
  if (ValueHelper.getMaskedFlag() < 0) return "\u06e0\u06e2\u06e1";
  return null;
}

public static String getLabelFive() {
  if (ValueHelper.getMaskedFlag() <= 0) return "\u06e3\u06e7\u06e4";

  return null;
}

public static int hashOfValue(Object object) {
  // A failed flag test returns 0, so a real result of 0 and a skipped call look the same.
  if (CodecUtil.getBaseFlag() < 0) return android.support.v4.media._______3.______62(object);

  return 0;
}

public static String getLabelSeven() {
  if (xorKey() >= 0) return ______4.______59();
  return null;
}

public static int intValueOf(Object object) {
  if (ConverterHelper.getMaskedFlag() < 0) return ____.____17(object);

  return 0;
}

public static String getLabelTen() {
  if (ConverterHelper.getMaskedFlag() <= 0) return "\u06e0\u06e2\u06e0";
  return null;
}

public static String getLabelNine() {
  if (ConverterHelper.getMaskedFlag() <= 0) return "\u06e4\u06e6\u06e4";

  return null;
}

public static String getLabelEleven() {
  if (ValueHelper.getMaskedFlag() <= 0) return "\u06e8\u06e7\u06e4";

  return null;
}

public static String getLabelTwelve() {
  if (ValueHelper.getMaskedFlag() < 0) return "\u06e2\u06e7\u06e4";
  return null;
}

public static String getLabelThirteen() {
  if (xorKey() >= 0) return android.support.v4.media.___._______84();
  return null;
}

public static String getLabelFourteen() {
  if (xorKey() >= 0) return ______4.______47();
  return null;
}

public static void printValue(Object object) {
  // Returns nothing; when the masked flag is positive the argument is silently ignored.
  if (ValueHelper.getMaskedFlag() <= 0) android.support.v4.media.______._______96(object);
}

public static String getLabelFifteen() {
  if (ValueHelper.getMaskedFlag() <= 0) return "\u06e3\u06e3\u06e5";
  return null;
}

public static String getLabelSixteen() {
  if (xorKey() >= 0) return "\u06df\u06e5\u06e0";

  return null;
}

public static String getLabelSeventeen() {
  if (CodecUtil.getBaseFlag() <= 0) return "\u06e0\u06e6\u06e4";

  return null;
}

public static String getLabelEighteen() {
  if (ConverterHelper.getMaskedFlag() < 0) return "\u06e7\u06e5";

  return null;
}

public static String getLabelNineteen() {
  if (ValueHelper.getMaskedFlag() < 0) return android.support.v4.media.______.______44();
  return null;
}

public static String getLabelTwenty() {
  if (CodecUtil.getBaseFlag() < 0) return "\u06e8\u06e6\u06e8";
  return null;
}

public static String getLabelTwentyTwo() {
  if (ConverterHelper.getMaskedFlag() < 0) return "\u06e2\u06e4\u06e3";
  return null;
}

public static String getLabelTwentyOne() {
  if (ConverterHelper.getMaskedFlag() <= 0) return "\u06e5\u06e2\u06e2";

  return null;
}

// Flag derived from the shared seed value
public static int xorKey() {
  // For example, seedValue 0 gives 846 and seedValue -1 gives -847. The constant's top bit is
  // clear, so the result's sign always matches seedValue's sign bit.
  return 0x34e ^ ValueHelper.seedValue;
}

public static String getLabelTwentyThree() {
  if (ConverterHelper.getMaskedFlag() < 0) return "\u06e1\u06df\u06df";

  return null;
}

public static String getLabelTwentyFour() {
  if (CodecUtil.getBaseFlag() <= 0) return "\u06e4\u06e4\u06e7";

  return null;
}

public static String getLabelTwentyFive() {
  if (CodecUtil.getBaseFlag() <= 0) return "Fpz6bHqmRHAMPX76GukiRns5e6";

  return null;
}

public static String getLabelTwentySix() {
  // Tests > 0 rather than >= 0, so unlike the >= 0 getters this one returns null when seedValue
  // equals 0x34e and xorKey() is 0.
  if (xorKey() > 0) return "\u06e6\u06e7\u06e3";
  return null;
}

public static String getLabelTwentySeven() {
  if (ValueHelper.getMaskedFlag() <= 0) return "\u06e4\u06e3\u06e1";

  return null;
}

public static String getLabelTwentyEight() {
  if (ValueHelper.getMaskedFlag() < 0) return _______4._______24();

  return null;
}

public static String getLabelTwentyNine() {
  if (ValueHelper.getMaskedFlag() <= 0) return android.support.v4.media.______._______39();

  return null;
}

public static void printDouble(Object object, double value) {
  // The argument must be a PrintStream such as System.out. Anything else throws
  // ClassCastException, but only when the flag test passes.
  if (CodecUtil.getBaseFlag() <= 0) ((PrintStream)object).println(value);
}

public static String getLabelThirty() {
  if (ConverterHelper.getMaskedFlag() < 0) return "\u06e5\u06e3\u06e5";
  return null;
}

public static String getLabelThirtyOne() {
  if (xorKey() > 0) return "nEWG0UbUAyVDlalsKPQYDymFe";

  return null;
}

public static String getLabelThirtyTwo() {
  if (ConverterHelper.getMaskedFlag() <= 0) return "\u06e3\u06e6\u06e6";
  return null;
}

public static String getLabelThirtyThree() {
  if (CodecUtil.getBaseFlag() <= 0) return "\u06e0\u06e6\u06e6";

  return null;
}

public static int lengthOfValue(Object object) {
  if (ConverterHelper.getMaskedFlag() <= 0) return _______._______126(object);

  return 0;
}

public static Long toLongValue(Object object) {
  // Casts to String and parses with Long.valueOf: a non-String throws ClassCastException and
  // non-numeric text throws NumberFormatException. A failed flag test returns null instead of a
  // Long.
  if (CodecUtil.getBaseFlag() <= 0) return Long.valueOf((String)object);
  return null;
}

public static String getLabelThirtyFour() {
  if (ValueHelper.getMaskedFlag() < 0) return "\u06e0\u06e5\u06e1";
  return null;
}

public static String getLabelThirtyFive() {
  if (CodecUtil.getBaseFlag() < 0) return android.support.v4.media.___.________34();

  return null;
}

public static String getLabelThirtySix() {
  if (ConverterHelper.getMaskedFlag() <= 0) return android.support.v4.media.___._______118();

  return null;
}

public static String getLabelThirtySeven() {
  if (ValueHelper.getMaskedFlag() < 0) return ______4._______124();
  return null;
}

public static String getLabelThirtyEight() {
  if (xorKey() >= 0) return _______4.________20();

  return null;
}

public static WeakReference getWeakLabel() {
  // Returns null when ConverterHelper's flag is zero or positive, so the WeakReference itself may
  // be absent, not just its referent.
  if (ConverterHelper.getMaskedFlag() < 0) return _____2.______40();

  return null;
}

public static String getLabelThirtyNine() {
  if (xorKey() >= 0) return _______4._______94();
  return null;
}

public static int getSharedValue() {
  // Reads the static field _______2._______8 at call time; a failed test returns 0.
  if (ConverterHelper.getMaskedFlag() <= 0) return android.support.v4.media._______2._______8;

  return 0;
}

public static String getLabelForty() {
  if (CodecUtil.getBaseFlag() <= 0) return "\u06e2\u06e6\u06e6";

  return null;
}

public static String getLabelFortyOne() {
  if (CodecUtil.getBaseFlag() <= 0) return "\u06e6\u06e6\u06e1";

  return null;
}

public static String getLabelFortyTwo() {
  if (xorKey() > 0) return "\u06e6\u06e5\u06e7";

  return null;
}

/**
 * Uses the same per-element XOR as CodecUtil.decodeShortChars, with no flag guard: length chars
 * from encode[index] on, each XORed with key. For example, 0x41 with key 0x20 gives 'a'.
 */
public static String xorShortChars(short[] encode, int index, int length, int key) {
  char[] deCode = new char[length];
  for (int i = 0; i < length; i++) {
    deCode[i] = (char) (encode[index + i] ^ key);
  }
  return new String(deCode);
}

public static String getLabelFortyThree() {
  if (ValueHelper.getMaskedFlag() < 0) return "\u06e4\u06df\u06e2";

  return null;
}

public static void logValue(Object object) {
  // Like printValue, this does nothing unless its guard passes, but here ValueHelper's flag must
  // be strictly below zero.
  if (ValueHelper.getMaskedFlag() < 0) android.support.v4.media.___.______11(object);
}

public static String getLabelFortyFour() {
  if (ConverterHelper.getMaskedFlag() < 0) return "\u06e4\u06e6\u06e8";

  return null;
}

public static String getLabelFortyFive() {
  if (ValueHelper.getMaskedFlag() <= 0) return "\u06df\u06e5\u06e3";

  return null;
}

public static int intParseOf(Object object) {
  // Applies Integer.parseInt to the String cast: "42" gives 42 and "4x" throws
  // NumberFormatException. A failed xorKey test returns 0 without parsing.
  if (xorKey() >= 0) return Integer.parseInt((String)object);

  return 0;
}

public static String getLabelFortySix() {
  if (CodecUtil.getBaseFlag() <= 0) return "\u06e5\u06e5\u06e3";

  return null;
}

public static String getLabelFortySeven() {
  if (CodecUtil.getBaseFlag() < 0) return "\u06e7\u06e5\u06e3";
  return null;
}

public static String getLabelFortyEight() {
  if (ConverterHelper.getMaskedFlag() < 0) return ______4._______48();

  return null;
}

public static int parseValueOf(Object object) {
  if (CodecUtil.getBaseFlag() < 0) return ______2.______40(object);

  return 0;
}

public static String getLabelFortyNine() {
  if (CodecUtil.getBaseFlag() < 0) return "\u06e4\u06e0\u06e3";
  return null;
}

public static String getLabelFifty() {
  if (ValueHelper.getMaskedFlag() < 0) return "\u06e0\u06e3\u06e1";
  return null;
}

public static double doubleParseOf(Object object) {
  // Returns 0.0 without parsing when getBaseFlag() is zero or positive, which happens for negative
  // seedValue.
  if (CodecUtil.getBaseFlag() < 0) return Double.parseDouble((String)object);

  return 0.0;
}

public static String getLabelFiftyOne() {
  if (ConverterHelper.getMaskedFlag() <= 0) return "\u06e4\u06e0\u06e4";
  return null;
}

public static String getLabelFiftyTwo() {
  if (ValueHelper.getMaskedFlag() <= 0) return android.support.v4.media.___._______111();
  return null;
}

public static String getLabelFiftyThree() {
  if (CodecUtil.getBaseFlag() < 0) return "\u06e7\u06e0\u06e7";
  return null;
}

public static int getStoredValue() {
  // Reads ____.___3 only while xorKey() is non-negative; otherwise returns 0.
  if (xorKey() >= 0) return ____.___3;

  return 0;
}
}
