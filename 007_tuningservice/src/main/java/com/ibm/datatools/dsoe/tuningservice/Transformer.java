/*
 * Converts a file of tuning service results into a readable text file. main checks the arguments
 * and runs a Transformer, whose run reads the file line by line, turns each line into a key/value
 * map and appends one section per map to the shared out buffer. A link to a comparison report is
 * fetched and flattened to text through TextReportTransformer. Read and fetch failures go into the
 * same buffer, which is saved to the target file once, at the end of run.
 */
package com.ibm.datatools.dsoe.tuningservice;

import com.ibm.datatools.dsoe.tuningservice.report.TextReportTransformer;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

public class Transformer {
	
	private File resultFile;
	private File targetFile;
	/**
	 * Holds all text for the target file, including failure messages and stack traces; nothing is
	 * written until run finishes.
	 */
	private StringBuilder out = new StringBuilder();
		
	public Transformer(File resultFile, File targetFile){
		this.resultFile = resultFile;
		this.targetFile = targetFile;
	}

	public static void main(String[] args) {
		if(args.length == 0){
			System.out.println(Transformer.getHelpContent());
		}else if(args.length == 2){
			File resultFile = new File(args[0]);
			if(!resultFile.exists() || !resultFile.isFile()){
				System.err.println(new StringBuilder("File ").append(args[0]).append(" doesn't exsit.").toString());
				System.exit(1);
			}
			File targetFile = new File(args[1]);
			if(targetFile.exists()){
				targetFile.delete();
			}
			Transformer transformer = new Transformer(resultFile, targetFile);
			transformer.run();
		}else{
			// One argument or more than two exits with status 1; with no arguments main prints
			// help and returns normally.
			System.err.println("Invalid input parameter");
			System.out.println(Transformer.getHelpContent());
			System.exit(1);
		}
	}
	
	public static String getHelpContent(){
		StringBuilder sb = new StringBuilder();
		sb.append("transform.jar is used to transform OQWT tuning service results into readable texts.").append(FileUtil.lineSeparator);
		sb.append("Usage:").append(FileUtil.lineSeparator);
		sb.append("  ").append("java -jar transform.jar %result_file_path% %text_file_path%").append(FileUtil.lineSeparator);
		sb.append("Example:").append(FileUtil.lineSeparator);
		sb.append("  ").append("java -jar transform.jar /tmp/curl.out /tmp/out.txt").append(FileUtil.lineSeparator).append(FileUtil.lineSeparator);
		return sb.toString();
	}
	
	private void logException(Throwable t){
		final StringWriter sw = new StringWriter();
		t.printStackTrace(new PrintWriter(sw));
		out.append(sw.toString());
	}
	
	public void run(){
		String[] results = null;
		try {
			results = FileUtil.readFileToArray(resultFile.getAbsolutePath());
		} catch (Exception ex) {
			out.append(new StringBuilder("Fail to read ").append(resultFile.getAbsolutePath()).toString()).append(FileUtil.lineSeparator);
			logException(ex);
		}
		// Reached both when reading failed and when the file was empty, so the output then holds
		// this note instead of sections.
		if (results == null || results.length == 0) {
			out.append("There are no results to transform.").append(FileUtil.lineSeparator);
			results = new String[0];
		}
		int resultNumber = 1;
		// Lines for which jsonString2Map returns null are skipped and use up no result number, so
		// sections stay numbered 1, 2, 3.
		for (String line: results) {
			Map<String, String> map = JSONUtil.jsonString2Map(line);
			if (map != null) {
				out.append("-------------------Tuning Result ").append(resultNumber++).append(" -------------------").append(FileUtil.lineSeparator);
				processLine(map);
			}
		}
		try {
			FileUtil.writeFile(out.toString(), targetFile.getAbsolutePath());
		} catch (IOException e) {
			e.printStackTrace();
			System.err.println(
					new StringBuilder("Fail to save result in ").append(targetFile.getAbsolutePath()).toString());
		}
	}
	
	/**
	 * Keys are written in a fixed order (code, state, output, link, message, exception) whatever
	 * their order in the map; absent keys produce no line.
	 */
	private void processLine(Map<String, String> output) {
		if (output.containsKey("code")) {
			out.append(new StringBuilder("Return Code: ").append(output.get("code")).toString()).append("(").append(decodeReturnCode(output.get("code"))).append(")").append(FileUtil.lineSeparator);
		}

		if (output.containsKey("state")) {
			out.append(new StringBuilder("State Code: ").append(output.get("state")).toString()).append(FileUtil.lineSeparator);
		}

		if (output.containsKey("output")) {
			out.append("API Output: ").append(FileUtil.lineSeparator).append(output.get("output")).append(FileUtil.lineSeparator);
		}

		if (output.containsKey("link")) {
			// A link ending in ComparisonReport_1.html is downloaded and its content inlined; any
			// other link, including a null value, is printed as a URL line.
			if(output.get("link") != null && output.get("link").endsWith("ComparisonReport_1.html")){
				processWAPCReport(output.get("link"));
			}else{
				out.append("URL: ").append(output.get("link")).append(FileUtil.lineSeparator);
			}
		}

		if (output.containsKey("message")) {
			out.append("Error/Warning Message: ").append(FileUtil.lineSeparator).append(output.get("message")).append(FileUtil.lineSeparator);
		}
		
		if (output.containsKey("exception")) {
			out.append("Exception Trace: ").append(FileUtil.lineSeparator).append(output.get("exception")).append(FileUtil.lineSeparator);
		}
	}
	
	private void processWAPCReport(String url){
		try {
			String result = HttpRequestUtil.doHttpGet(url);
			// Responses of ten characters or fewer are dropped without any message.
			if(result != null && result.length() > 10){
				out.append("WAPC Report Content: ").append(FileUtil.lineSeparator);
				TextReportTransformer trt = new TextReportTransformer();
				out.append(trt.transformByString(result)).append(FileUtil.lineSeparator);
			}
		} catch (IOException e) {
			out.append(new StringBuilder("Fail to open URL ").append(url).toString()).append(FileUtil.lineSeparator);
			logException(e);
		}
	}
	
	/**
	 * "0" gives SUCCESSFUL, "1" to "7" WARNING, and "8" or more ERROR. A non-numeric code leaves i
	 * at -1, so it and any negative code get the unknown label; "abc" gives "Unkown Return Code".
	 */
	private String decodeReturnCode(String code){
		int i = -1;
		try{
			i = Integer.parseInt(code);
		}catch(Exception ex){
			//do nothing
		}
		if(i == 0)
			return "SUCCESSFUL";
		if(i > 0 && i < 8)
			return "WARNING";
		if(i >= 8)
			return "ERROR";
		return "Unkown Return Code";
	}
}
