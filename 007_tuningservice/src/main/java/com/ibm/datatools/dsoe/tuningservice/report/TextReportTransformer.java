/*
 * Flattens an XHTML report into plain text. A file path or a string (as UTF-8 bytes) is parsed
 * with the DOM builder set up in the constructor, and the children of body are walked in document
 * order: headings and paragraphs become lines, div elements are walked recursively and each table
 * is drawn by HTMLTable. Parse and read errors are printed to the error stream and the text
 * appended so far is returned, which is empty when parsing fails.
 */
package com.ibm.datatools.dsoe.tuningservice.report;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class TextReportTransformer {

	/***
	 * transform class name
	 */
	public static final String CLASS_NAME = TextReportTransformer.class.getName();	
	
	/**
	 * Platform line separator, also used by HTMLTable so both outputs break lines the same way.
	 */
	public static final String LINE_SEP = System.getProperty("line.separator");
	
	public static final String LINE_INDENT_1 = " ";	
	
	public static final String LINE_INDENT_2 = "  ";	
	
	public static final String LINE_INDENT_3 = "   ";	
	
	public static final String LINE_INDENT_4 = "    ";	
	
	public static final String LINE_INDENT_5 = "     ";	
	
	private DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	
	/**
	 * Shared by both transform entry points; it stays null if parser configuration fails.
	 */
	private DocumentBuilder builder;
	
	public TextReportTransformer(){
		try {
			// the report may come from a remote URL, so external entities are not resolved
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setXIncludeAware(false);
			builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
	}
	
	public String transform(String htmlPath){
		StringBuilder sb = new StringBuilder();
		InputStream is = null;
		try {
			is = new FileInputStream(new File(htmlPath));
			Document doc = builder.parse(is);
			transform(doc, sb);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return sb.toString();
	}
	
	public String transformByString(String html){
		StringBuilder sb = new StringBuilder();
		// Unlike transform(String), any exception here, including one from a null input, is caught
		// and printed, and an empty string is returned.
		try {
			InputStream inputStream = new ByteArrayInputStream(html.getBytes("UTF-8"));
			Document doc = builder.parse(inputStream);
			transform(doc, sb);
		} catch(Exception e){
			e.printStackTrace();
		}
		return sb.toString();
	}
	
	private void transform(Document doc, StringBuilder sb){
		Element html = doc.getDocumentElement();
		if (html == null) {
			return;
		}
		Element body = XMLUtility.getElementByTagName(html, "body");
		// Without a body element nothing is appended and the result is empty.
		if (body != null) {
			ArrayList<Node> bodyContent = XMLUtility.getChildElements(body);
			processBody(bodyContent, sb);
		}
	}
	
	private void processBody(ArrayList<Node> bodyContent, StringBuilder sb){
		for (Node child: bodyContent) {
			if (child.getNodeType() == Node.TEXT_NODE) {
				// Text between block elements becomes its own line.
				sb.append(XMLUtility.getXMLString(XMLUtility.getXMLString(child.getTextContent()))).append(LINE_SEP);
				continue;
			}
			if (child instanceof Element) {
				Element ele = (Element) child;
				// Headings h1 to h5 and paragraphs are followed by a blank line; h6 becomes an
				// indented "-" item, also followed by a blank line. Other element types are
				// skipped together with their content.
				if ("h1".equals(((Element) child).getTagName()) || "h2".equals(((Element) child).getTagName())
						|| "h3".equals(((Element) child).getTagName())
						|| "h4".equals(((Element) child).getTagName())
						|| "h5".equals(((Element) child).getTagName())
						|| "p".equals(((Element) child).getTagName())) {
					if (child.getTextContent() != null) {
						sb.append(XMLUtility.getXMLString(child.getTextContent())).append(LINE_SEP).append(LINE_SEP);
					}
				} else if ("h6".equals(ele.getTagName())) {
					if (child.getTextContent() != null) {
						sb.append(LINE_INDENT_2).append("-").append(XMLUtility.getXMLString(child.getTextContent())).append(LINE_SEP).append(LINE_SEP);
					}
				} else if ("br".equals(ele.getTagName())) {
					sb.append(LINE_SEP);
				} else if ("div".equals(ele.getTagName())) {
					processDiv(ele, sb);
				} else if ("table".equals(ele.getTagName())) {
					processTable(ele, sb);
				}
			}
		}
	}
	
	/**
	 * Inside a div, spacing is tighter than at body level: h2 to h5 and paragraphs get one line
	 * break and no blank line, bold text is quoted inline with no break, and h1 and h6 are
	 * dropped. Nested divs are walked recursively, so nesting of any depth is flattened.
	 */
	private void processDiv(Element div, StringBuilder sb) {
		for (Node child : XMLUtility.getChildElements(div)) {
			if (child.getNodeType() == Node.TEXT_NODE) {
				// Text nodes are trimmed here, unlike at body level.
				sb.append(XMLUtility.getXMLString(child.getTextContent()).trim()).append(LINE_SEP);
				continue;
			}
			if (child instanceof Element) {
				Element ele = (Element) child;
				if ("b".equals(ele.getTagName())) {
					if (child.getTextContent() != null) {
						sb.append("'").append(XMLUtility.getXMLString(child.getTextContent())).append("'");
					}
				} else if ("br".equals(ele.getTagName())) {
					sb.append(LINE_SEP);
				} else if (child.getNodeType() == Node.TEXT_NODE && XMLUtility.getXMLString(child.getTextContent()) != null) {
					sb.append(XMLUtility.getXMLString(child.getTextContent())).append(LINE_SEP);
				}

				if ("h2".equals(((Element) child).getTagName()) || "h3".equals(((Element) child).getTagName())
						|| "h4".equals(((Element) child).getTagName())
						|| "p".equals(((Element) child).getTagName())) {
					if (child.getTextContent() != null) {
						sb.append(XMLUtility.getXMLString(child.getTextContent())).append(LINE_SEP);
					}
				} else if ("h5".equals(((Element) child).getTagName())) {
					if (child.getTextContent() != null) {
						sb.append(XMLUtility.getXMLString(child.getTextContent())).append(LINE_SEP);
					}
				} else if ("table".equals(((Element) child).getTagName())) {
					processTable(ele, sb);
				} else if ("div".equals(((Element) child).getTagName())) {
					processDiv(ele, sb);
				}
			}
		}
	}
	
	private void processTable(Element child, StringBuilder sb) {
		HTMLTable table = new HTMLTable(child);
		sb.append(table.transform());
		// Adds one more line break after the break that HTMLTable's output already ends with.
		sb.append(LINE_SEP);
	}
	
	private static void writeFile(String result, String path) throws IOException{
		File file = new File(path).getAbsoluteFile();
		// Missing parent directories are created before writing.
		if(!file.getParentFile().exists()){
			file.getParentFile().mkdirs();
		}
		FileWriter fw = new FileWriter(file);
		fw.write(result);
		fw.flush();
		fw.close();		
	}
	
	/**
	 * Converts a fixed report file, prints the text and saves it to a fixed output file.
	 */
	public static void main(String[] args){
		TextReportTransformer transformer = new TextReportTransformer();
		String report = transformer.transform("C:\\report.html");
		System.out.println(report);
		try {
			TextReportTransformer.writeFile(report, "D:\\report.txt");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
