package com.ibm.db2zos.osc.misc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;

public class SQLTypes{
	/**
	 * Text for the last out-of-range value CharToFloat met; getFloat and getPtaskFloat return it
	 * in place of a number. Both fields are shared by all callers and keep the last value set.
	 */
	private static String bigFloat = new String();
	private static String smallFloat  = new String();

	/**
	 * Works on a string of '0' and '1' characters; any other character becomes '0'.
	 */
	private static final String flipBits(String bitString){
		//-- from 1 to 0; from 0 to 1
		char bitStringArray[] = bitString.toCharArray();
		for(int i=0; i<bitStringArray.length; i++){
			if(bitStringArray[i] == '0'){
				bitStringArray[i] = '1';
			}
			else{
				bitStringArray[i] = '0';
			}
		}

		return new String(bitStringArray);
	}

	/**
	 * Left-pads with '0' up to length; longer input comes back unchanged.
	 */
	private static final String insert_bits(int length, String bin_rep){
		//-- fill to length bits
		StringBuffer bin_str = new StringBuffer(bin_rep);
		for (int i=bin_rep.length(); i<length; i++){
			bin_str.insert(0,"0");
		}

		return bin_str.toString();
	}
	private static final String flipAHex(String hex){
		//-- Flip one hex bit
		String result = flipBits(insert_bits(4, Integer.toBinaryString(Integer.parseInt(hex,16))));
		return Integer.toHexString(Integer.parseInt(result, 2));
	}
	private static final String flipHex(String hex){
		//-- Flip hex string, all bits
		StringBuffer result = new StringBuffer();

		for(int i=0; i<hex.length(); i++){
			result.append(flipAHex(hex.substring(i,i+1)));
		}

		return result.toString();
	}
	/**
	 * Toggles the top bit of the first hex digit only, e.g. 'C' gives '4' and '3' gives 'B'.
	 */
	private static final char flipHighHex(String data){
		//-- flip high bit
		String firstBin = insert_bits(4, Integer.toBinaryString(Integer.parseInt(data.substring(0,1),16))); 
		if(firstBin.charAt(0) == '0'){
			firstBin = new StringBuffer().append("1").append(firstBin.substring(1)).toString();
		}
		else{
			firstBin = new StringBuffer().append("0").append(firstBin.substring(1)).toString();
		}

		return Integer.toHexString(Integer.parseInt(firstBin, 2)).charAt(0);
	}
	/**
	 * Right-pads to bitLength characters; despite the name, bitLength is a character count.
	 */
	private static final String appendHex(String data,String pad,int bitLength){
		//-- pad hex string
		int i = data.length();
		StringBuffer bin_str = new StringBuffer(data);
		for (int j=0; j<(bitLength-i); j++){
			bin_str.append(pad);
		}

		return bin_str.toString();
	}

	/**
	 * Decodes a base-16 float whose first byte holds a sign bit and a 7-bit exponent biased by 64.
	 * For example "C1100000" becomes "41100000", so exponent 65 and mantissa 1/16, giving 16 *
	 * 1/16 = 1.0.
	 */
	private static final double CharToFloat(String hexString){

		int bitLength = hexString.length();

		if (bitLength < 9){
			bitLength = 8; //-- 32 bits
		}
		else{
			bitLength = 16; //-- 64 bits
		}
		boolean negative = false;
		// Encoded zero is returned before any sign handling.
		if(hexString.compareTo("8000000000000000") == 0 || hexString.compareTo("80000000") == 0){
			return (float)(0);
		}
		else{
			// A first digit below 8 means the sign bit is clear, which marks a negative value
			// here. It is padded with F before every bit is inverted, so the padding ends as 0.
			// "3EEFFFFF" inverts to "C1100000" and yields -1.0.
			if(Integer.parseInt(hexString.substring(0,1),16) < 8){
				negative = true;
				hexString = flipHex(appendHex(hexString,"F",bitLength));
			}
			else{
				hexString = appendHex(hexString,"0",bitLength);
			}
		}

		//-- get new high bit
		char newHighBit = flipHighHex(hexString);
		//-- append: get new high byte
		hexString = new StringBuffer().append(newHighBit).append(hexString.substring(1)).toString();

		String Value = new String();
		//-- get exponent
		StringBuffer binString = new StringBuffer();
		// Reads the first byte after its top bit was toggled back, so bit 0 is the sign and bits 1
		// to 7 are the exponent.
		for(int i=0; i<2; i++){
			binString.append(insert_bits(4, Integer.toBinaryString(Integer.parseInt(hexString.substring(i,i+1),16))));
		}
		String exponentStr = binString.toString();

		int exponent = 0;
		//-- get exponent
		exponentStr.charAt(0);
		//-- remove the first bit
		exponent = Integer.parseInt(exponentStr.substring(1,8),2);

		long first_digit = Integer.parseInt(hexString.substring(2,3),16);
		long second_digit = Integer.parseInt(hexString.substring(3,4),16);
		long third_digit = Integer.parseInt(hexString.substring(4,5),16);
		long fourth_digit = Integer.parseInt(hexString.substring(5,6),16);
		long fifth_digit = Integer.parseInt(hexString.substring(6,7),16);
		long sixth_digit = Integer.parseInt(hexString.substring(7,8),16);

		double mantissa = 0;
		//-- Calculate first to eight hex digits, no exceed valid float digit point
		if(bitLength == 16){
			mantissa = (first_digit/(double)16)+ 
					(second_digit/Math.pow(16,2)) + 
					(third_digit/Math.pow(16,3)) + 
					(fourth_digit/Math.pow(16,4)) + 
					(fifth_digit/Math.pow(16,5)) +
					(sixth_digit/Math.pow(16,6)) +
					(Integer.parseInt(hexString.substring(8,9),16)/Math.pow(16,7)) + 
					((Integer.parseInt(hexString.substring(9,10),16))/Math.pow(16,8)) +
					(Integer.parseInt(hexString.substring(10,11),16)/Math.pow(16,9)) +
					(Integer.parseInt(hexString.substring(11,12),16)/Math.pow(16,10)) +
					(Integer.parseInt(hexString.substring(12,13),16)/Math.pow(16,11)) +
					(Integer.parseInt(hexString.substring(13,14),16)/Math.pow(16,12)) +
					(Integer.parseInt(hexString.substring(14,15),16)/Math.pow(16,13)) +
					(Integer.parseInt(hexString.substring(15,16),16)/Math.pow(16,14));
		}
		else{
			mantissa = (float)(first_digit/(double)16)+ 
					(float)(second_digit/Math.pow(16,2)) + 
					(float)(third_digit/Math.pow(16,3)) + 
					(float)(fourth_digit/Math.pow(16,4)) + 
					(float)(fifth_digit/Math.pow(16,5)) +
					(float)(sixth_digit/Math.pow(16,6));
		}
		// The cast gives Infinity once exponent-64 is 32 or more, since 16^32 = 2^128.
		float power = (float)Math.pow(16,exponent-64);
		double f = power * mantissa;

		// Only reached when power is Infinity. The exponent is split into power_div equal parts,
		// starting at 4, until one part fits in a float. Exponent 127 gives 4 factors of 16^15.75.
		if(power > Float.MAX_VALUE){
			//-- calculate float within the range
			float g = (float)Math.pow(16,exponent-64);
			double power_div = 3;
			double new_power = (double)(exponent-64);

			do{
				power_div += 1;
				new_power = (exponent-64)/power_div;
				g = (float)Math.pow(16, new_power);
			}while(Math.abs(g) > 3.4028235E38);

			//-- set out of range string
			StringBuffer float_str = new StringBuffer();
			if(negative == true){
				float_str.append("-");
			}

			float_str.append(new StringBuffer().append(bitLength == 16 ? String.valueOf(mantissa) : String.valueOf((float)mantissa)).append(" * (").toString());
			// Writes power_div-1 factors here and one more below, so the product is
			// 16^(exponent-64).
			for(int i=0; i<power_div-1; i++){
				float_str.append(new StringBuffer().append("16^").append(new_power).append("*").toString());
			}
			float_str.append(new StringBuffer().append("16^").append(new_power).append(")").toString());
			bigFloat = float_str.toString();

		}
		else if((Math.abs(f) < Float.MIN_VALUE) && (mantissa != 0)){
			//-- calculate float within the range
			float g = (float)Math.pow(16,exponent-64);
			double power_div  = 3;
			double new_power = (double)(exponent-64);

			do{
				power_div += 1;
				new_power = (exponent-64)/power_div;
				g = (float)Math.pow(16, new_power);
			}while(Math.abs(g) < Float.MIN_VALUE);

			//-- set out of range string
			StringBuffer float_str = new StringBuffer();
			if(negative == true){
				float_str.append("-");
			}
			float_str.append(new StringBuffer().append(bitLength == 16 ? String.valueOf(mantissa) : String.valueOf((float)mantissa)).append(" * (").toString());
			for(int i=0; i<power_div-1; i++){
				float_str.append(new StringBuffer().append("16^").append(new_power).append("*").toString());
			}
			float_str.append(new StringBuffer().append("16^").append(new_power).append(")").toString());
			smallFloat = float_str.toString();
			f = Float.NaN;
		}

		if(negative == true){
			f = -f;
		}
		return f;

	}

	private static final char getHighBit(String hexData){
		return insert_bits(4, Integer.toBinaryString(Integer.parseInt(hexData.substring(0,1),16))).charAt(0); //-- First hex digit
	}

	/**
	 * Drops one leading "00" byte, then the "40" pairs at the end (the blank padding); a "40" pair
	 * followed by other bytes stays. Needs at least two characters and an even length.
	 */
	public static final String getHex(String hexData){
		StringBuffer hexString = new StringBuffer();
		String hexLen = "";

		if(hexData.substring(0, 2).compareTo("00") == 0){
			hexData = hexData.substring(2);
		}
		for(int i=0; i<hexData.length(); i+=2){
			hexLen = hexData.substring(i, i+2);

			if(hexLen.compareTo("40") != 0){
				hexString.append(hexData.substring(hexString.length(), i+2));
			}
		}

		return hexString.toString();
	}	

	/**
	 * The first length bytes of a fixed-size value, as hex: a leading "00" byte is skipped only when
	 * the value is one byte longer (the null indicator of a nullable column), and what follows
	 * those bytes (the blank padding) is cut off. A shorter value is returned whole.
	 */
	private static final String getKeyBytes(String hexData, int length){
		if(hexData.length() == 2*length+2 && hexData.startsWith("00")){
			hexData = hexData.substring(2);
		}
		return hexData.substring(0, Math.min(2*length, hexData.length()));
	}

	/**
	 * Index of the rightmost '1'; returns 0 when none is found.
	 */
	private static final int flipRHS(String binString){
		int i = binString.length()-1;
		while(i>0 && binString.charAt(i) == '0'){
			i--;
		}

		return i;
	}	

	/**
	 * A set high bit means non-negative: toggle it and parse, so SMALLINT "8005" gives 5.
	 * Otherwise the value is negated as two's complement over 8*length-1 bits. "7FFB" gives 5,
	 * returned as -5. length matters only in that branch.
	 */
	public static final String getKeyInt(String hexData, int length){

		hexData = hexData;
        int result = -1; //-- -1 as flag
		//-- check for positive value
		if(getHighBit(hexData) == '1'){ //-- check high bit (character)
			//-- get new high bit
			char newHighBit = flipHighHex(hexData);
			//-- append: get new high byte
			result = Integer.parseInt(new StringBuffer().append(newHighBit).append(hexData.substring(1)).toString(),16);
		}
		else{
			//-- get length bits array in binary
			String hexBinary = insert_bits(8*length-1, Integer.toBinaryString(Integer.parseInt(hexData,16)));
			//-- find the rightmost 1 bit
			int right_most = flipRHS(hexBinary);
			//-- flip all the digits left of the found 1
			hexBinary = new StringBuffer().append(flipBits(hexBinary.substring(0,right_most))).append(hexBinary.substring(right_most)).toString();

			result = 0;
			// Flipping every bit left of the rightmost 1 is a two's-complement negation.
			result = -Integer.parseInt(hexBinary,2);
		}

		return String.valueOf(result);
	}

	public static final String getInt(String hexString){

        int result = -1; //-- -1 as flag
		String hexData;
		//-- skip the first byte
		String valueData = hexString.substring(2);

		//-- remove leading zero byte and trailing 0x40 bytes
		hexData = getHex(hexString);
		
		// The negative branch parses valueData, the input after its first byte, not hexData. It
		// flips only the significant bits, with no fixed width.
		if(getHighBit(hexData) == '1'){ //-- check high bit (character)
			//-- get new high bit
			char newHighBit = flipHighHex(hexData);

			//-- append: new first digit + remaining part of hexData
			result = Integer.parseInt(new StringBuffer().append(newHighBit).append(hexData.substring(1)).toString(),16);
		}
		else{
			//-- minus 1 computation
			int binValue = Integer.parseInt(valueData,16) - 1;
			//-- flip all bits and return int type value
			result = -Integer.parseInt(flipBits(Integer.toBinaryString(binValue)),2);
		}

		return String.valueOf(result);
	}	

	public static final String getPtaskInt(String hexString){
        int result = -1; //-- -1 as flag
		String hexData;

		hexData = getHex(hexString);

		//-- check for negative value
		if(getHighBit(hexData) == '1'){ //-- check high bit (character)
			//-- get new high bit
			char newHighBit = flipHighHex(hexData);
			//-- append: get new high byte
			result = Integer.parseInt(new StringBuffer().append(newHighBit).append(hexData.substring(1)).toString(),16);
		}
		else{
			//-- minus 1 computation
			int binValue = Integer.parseInt(hexData,16);
			// Unlike getInt, this parses the stripped hexData.
			binValue -= 1;
			//-- flip all bits and return int type value
			result = -Integer.parseInt(flipBits(Integer.toBinaryString(binValue)),2);
		}

		return String.valueOf(result);
	}

	/**
	 * The format is chosen from the length after one "00" strip, before the second.
	 */
	public static final String getFloat(String hexString){
		if(hexString.startsWith("00")){
			hexString = hexString.substring(2);
		}

		DecimalFormat nf = new DecimalFormat("0.00000000000000E0");
		double result = 0;
		if (hexString.length() < 9){
			nf = new DecimalFormat("0.00000E0");
		}
		
		//-- skip another leading zero byte
		if(hexString.startsWith("00")){
			hexString = hexString.substring(2);
		}
		
		//-- the hex string should contain at least 8 digits
		result = CharToFloat(hexString);
		// Only Infinity exceeds MAX_VALUE, which means CharToFloat has just set bigFloat.
		if(Math.abs(result) > Float.MAX_VALUE){
				return bigFloat;
		}
		else if(Double.isNaN(result) || ((Math.abs(result) != 0) && (Math.abs(result) < Float.MIN_VALUE))){
				return smallFloat;
		}
		
		return nf.format(result);
	}

	/**
	 * No leading "00" is stripped here.
	 */
	public static final String getPtaskFloat(String hexString){
		DecimalFormat nf = new DecimalFormat("0.00000000000000E0");
		double result = 0;
		if (hexString.length() < 9){
			nf = new DecimalFormat("0.00000E0");
		}
		//-- the hex string should contain at least 8 digits
		result = CharToFloat(hexString);
		if(Math.abs(result) > Float.MAX_VALUE){
				return bigFloat;
		}
		else if(Double.isNaN(result) || ((Math.abs(result) != 0) && (Math.abs(result) < Float.MIN_VALUE))){
				return smallFloat;
		}
		return nf.format(result);
	}

	/**
	 * Skips both '-' and '0'; input made only of those returns "0".
	 */
	private static final String delPreZero(String intDigit){
		int i=0;
		while(i < intDigit.length()){	
			if(intDigit.charAt(i) == '-' || intDigit.charAt(i) == '0' ){
				i++;
			}
			else{
				break;
			}			
		}
		if(i == intDigit.length()){
			return "0";
		}
		else{
			return intDigit.substring(i);
		}
	}
 
	/**
	 * Inserts a point scale digits from the right. For example "12345", precision 5, scale 2 gives
	 * "123.45". When an odd precision equals scale, only a point is added before the digits.
	 */
	private static final String formatDec(String resultString, int precision, int scale){

		//-- no numbers left of decimal point (an even precision has a leading zero digit more)
		if(precision == scale && precision % 2 == 1){
			//-- if negative
			if(resultString.charAt(0) == '-'){
				return new StringBuffer().append(resultString.charAt(0)).append(".").append(resultString.substring(1)).toString();
			}
			else{
				return new StringBuffer().append(".").append(resultString).toString();
			}
		}

		//-- get rid of sign and put it back when done
		int sign = 0;
		if(resultString.charAt(0) == '-'){
			sign = 1;
			resultString = resultString.substring(1);
		}

		//-- separate right and left
		String leftSide = resultString.substring(0,resultString.length()-scale);
		String rightSide = resultString.substring(resultString.length()-scale);
		resultString =  new StringBuffer().append(leftSide).append(rightSide).toString();
			

		if(resultString.length() < precision){
			//-- pad to the key's digit count (precision, or precision+1 with a leading zero when it
			//-- is even): a short key lost its low-order digits
			resultString = appendHex(resultString,"0",precision / 2 * 2 + 1);
		}

		leftSide = resultString.substring(0,resultString.length()-scale);
		rightSide = resultString.substring(resultString.length()-scale);

		//-- delete pre zeros
		leftSide = delPreZero(leftSide);

		//-- put the sign back
		if(sign == 1){
			leftSide = new StringBuffer().append("-").append(leftSide).toString();
		}

		//-- if there is no numbers right of decimal point
		if(scale != 0){
			return new StringBuffer().append(leftSide).append(".").append(rightSide).toString();
		}
		else{
			return leftSide;
		}
		
	}

	/**
	 * A first digit 'F' means non-negative; any other digit inverts every hex digit first. Digits
	 * 1 to precision are then read as decimal characters. "F0123" gives "123" and "0FEDC" gives
	 * "-123".
	 */
	public static final String getDecimal(String hexString, int precision, int scale){
		String resultString;

		int sign = 0; //-- 1 negative
		//-- check for negative value
		if(hexString.charAt(0) != 'F'){
			sign = 1;
			hexString = flipHex(hexString);
		}

		//-- extract the resultString without sign
		resultString = hexString.substring(1,precision+1);

		//-- append sign
		if(sign == 1){
			resultString = new StringBuffer().append("-").append(resultString).toString();
		}

		//-- put in decimal point
		resultString = formatDec(resultString, precision, scale);
		
		return resultString;
	}

	public static final String getKeyDecimal(String hexString, int precision, int scale){
		String resultString;

		hexString = getKeyBytes(hexString, precision/2+1);
		int sign = 0; //-- 1 negative
		//-- check for negative value
		if(hexString.charAt(0) != 'F'){
			sign = 1;
			hexString = flipHex(hexString);
		}

		//-- extract the resultString without sign
		resultString = hexString.substring(1);

		//-- append sign
		if(sign == 1){
			resultString = new StringBuffer().append("-").append(resultString).toString();
		}

		//-- put in decimal point
		resultString = formatDec(resultString, precision, scale);
		
		return resultString;
	}

	/**
	 * The hex digits are taken as decimal digits and copied without checking; at least 8 must
	 * remain.
	 */
	public static final String getDate(String hexString){
		if(hexString.startsWith("00")){
			hexString = hexString.substring(2);
		}

		String year = hexString.substring(0,4);
		String month = hexString.substring(4,6);
		String day = hexString.substring(6,8);

		return new StringBuffer().append(year).append("-").append(month).append("-").append(day).toString();
	}

	public static final String getPtaskDate(String hexString){
		String year = hexString.substring(0,4);
		String month = hexString.substring(4,6);
		String day = hexString.substring(6,8);

		return new StringBuffer().append(year).append("-").append(month).append("-").append(day).toString();
	}

	public static final String getTime(String hexString){
		//-- skip the null indicator byte in front of the three bytes
		if(hexString.length() == 8 && hexString.startsWith("00")){
			hexString = hexString.substring(2);
		}
		// Only the first six digits are used.
		String hour = hexString.substring(0,2);
		String minute = hexString.substring(2,4);
		String second = hexString.substring(4,6);

		return new StringBuffer().append(hour).append(":").append(minute).append(":").append(second).toString();
	}
 
	public static final String getPtaskTime(String hexString){

		String hour = hexString.substring(0,2);
		String minute = hexString.substring(2,4);
		String second = hexString.substring(4,6);

		return new StringBuffer().append(hour).append(":").append(minute).append(":").append(second).toString();
	}

	public static final String getTimestamp(String hexString){
		if(hexString.startsWith("00")){
			hexString = hexString.substring(2);
		}
		// Only the first 14 digits are used.
		String year = hexString.substring(0,4);
		String month = hexString.substring(4,6);
		String day = hexString.substring(6,8);
		String hour = hexString.substring(8,10);
		String minute = hexString.substring(10,12);
		String second = hexString.substring(12,14);
		
		return new StringBuffer().append(year).append("-").append(month).append("-").append(day).append(" ").append(hour).append(":").append(minute).append(":").append(second).toString();
		
	}

	public static final String getPtaskTimestamp(String hexString){

		String year = hexString.substring(0,4);
		String month = hexString.substring(4,6);
		String day = hexString.substring(6,8);
		String hour = hexString.substring(8,10);
		String minute = hexString.substring(10,12);
		String second = hexString.substring(12,14);
		
		return new StringBuffer().append(year).append("-").append(month).append("-").append(day).append(" ").append(hour).append(":").append(minute).append(":").append(second).toString();
		
	}

	public static final String getChar(String hexChar, int codePage){
		try{
			//-- skip two leading 0's
			if(hexChar.startsWith("00")){
				hexChar = hexChar.substring(2);
			}

			// An IOException can only come from bos.close() in Ebc2ascii, which declares it.
			return Ebc2ascii(hexChar, codePage);
		}
		catch(IOException ioe){
			System.out.println(new StringBuffer().append("SQLTypes::getChar Error--").append(ioe.getMessage()).toString());
			return new String("");
		}
	}
	public static final String getPtaskChar(String hexChar){
		try{
			// Always decodes with code page 500.
			return Ebc2ascii(hexChar, 500);
		}
		catch(IOException ioe){
			System.out.println(new StringBuffer().append("SQLTypes::getChar Error--").append(ioe.getMessage()).toString());
			return new String("");
		}
	}

	private static final String Ebc2ascii(String hexString, int codePage) throws IOException{
		// Code page 1208 is decoded as Cp1252.
		if(codePage == 1208){
			codePage = 1252;
		}
		char c;

		int length = hexString.length()/2;

		StringBuffer chars = new StringBuffer(length);

		// Each byte is decoded alone, so multi-byte characters are split. A trailing odd digit is
		// ignored.
		for(int i=0; i<hexString.length()-1; i+=2){
			String aChar = hexString.substring(i,i+2);
			//-- Direct conversion is possible
			ByteArrayOutputStream bos = new ByteArrayOutputStream(1);
			bos.write(Integer.parseInt(aChar, 16));
			String bosStr;
			try{
				bosStr = bos.toString(new StringBuffer().append("Cp").append(codePage).toString());
				c = bosStr.charAt(0);
				chars.append(bosStr);
			}
			catch(UnsupportedEncodingException e){
				// An unsupported charset yields one "?" per byte.
				chars.append("?"); //-- If there is no mapping entry defined for the specified CCSID in the java code convesion table, a ? is returned for that character.
			}

			bos.close();
		}
		return chars.toString();
	}

	//-- extractColValue extracts values out of hexData and populates the column "values"
	public static boolean extractColValue(String hexData, String[] colTypes, int[] colLengs, int[] colDecimal, String[] values){
		try{
			// colLengs are in hex characters, two per byte. The loop stops when either the columns
			// or the data run out; later values stay untouched.
			for(int i=0,valLen=0; i< colTypes.length && valLen < hexData.length(); valLen+=colLengs[i],i++){
					// The third argument, colDecimal[i], is the code page of a character column
					// and the scale of a DECIMAL column.
					values[i] = convertHexValue(hexData.substring(valLen, valLen + colLengs[i]), colTypes[i], colDecimal[i]).trim();
			}
		}catch(Exception e){
			// Any exception, including a column that runs past the data, returns false. Values
			// filled so far are kept.
			return false;
		}

		return true;
	}

	public static String convertHexValue(String hexData, String colType, int colLeng){
		// Unknown or mis-cased type names return this empty string.
		String result = new String();

		try{
			String keyData = hexData;
			//-- remove the null indicator and the trailing 0x40 bytes
			hexData =  SQLTypes.getHex(hexData);
			if(hexData.equals("")){
				return "";
			}
			// Fixed-size values are cut to their size, since 0x40 and 0x00 are also data bytes.
			if(colType.equals("INTEGER")){
				result = SQLTypes.getKeyInt(getKeyBytes(keyData, 4),4);
			}
			else if(colType.equals("SMALLINT")){
				result = SQLTypes.getKeyInt(getKeyBytes(keyData, 2),2);
			}
			else if(colType.equals("FLOAT")){
				result = SQLTypes.getFloat(hexData);
			}
			else if(colType.equals("CHAR")|| colType.equals("VARCHAR") 
                	|| colType.equals("LONGVAR")){
				result= replaceIllegalChar(SQLTypes.getChar(hexData, colLeng));
			}
			else if(colType.equals("DECIMAL")){
				// The value is the whole key, after the null indicator of a nullable column (a key
				// never starts with "00"); colLeng is the column's scale here.
				if(keyData.startsWith("00")){
					keyData = keyData.substring(2);
				}
				result = SQLTypes.getKeyDecimal(keyData, keyData.length()-1, colLeng);
			}
			else if(colType.equals("DATE")){
				result = SQLTypes.getDate(hexData);
			}
			else if(colType.equals("TIME")){
				result = SQLTypes.getTime(getKeyBytes(keyData, 3));
			}
			else if(colType.equals("TIMESTAMP")){
				result = SQLTypes.getTimestamp(hexData);
			}
		}catch(Exception e){
			// Returns the hex after getHex stripping, if that step succeeded.
			return hexData;
		}
		return result;
	}


	static String replaceIllegalChar(String sourceString){

		String modifiedStr = new String("");

		char[] strArray = sourceString.toCharArray();

		for(int i = 0; i < strArray.length; i++){

			String strChar = new Character(strArray[i]).toString();
			if(strChar.equals(">")){
				strChar = "&gt;";
			}else if(strChar.equals("<")){
				strChar = "&lt;";

			}else if(strChar.equals("'")){
				strChar = "&apos;";
			}else if(strChar.equals("\"")){
				strChar = "&quot;";
			}else if(strChar.equals("&")){
				strChar = "&amp;";
			}				

			// Each source character is handled once, so the '&' in an inserted entity is not
			// escaped again.
			modifiedStr = new StringBuffer().append(modifiedStr).append(strChar).toString();	
		}			

		return modifiedStr;
	}
}
