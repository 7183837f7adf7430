/*
 * Models a business-card recognition result: a numeric log id, a count of recognised words, and a
 * WordsResultBean that holds every recognised category as a list of strings. Accessor names keep
 * the snake_case and uppercase field names unchanged, so bean property names derived from them
 * match the fields exactly. toString on the outer class embeds the inner toString, giving one
 * readable string for logging.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;
import java.util.List;

public class BusinessCardEntity implements Serializable{
	/**
	 * A long, so large id values fit without overflow; it defaults to 0 when never set.
	 */
	private long log_id;
	/**
	 * Set independently of words_result; nothing recounts the lists to check this number.
	 */
	private int words_result_num;
	private WordsResultBean words_result;

	public long getLog_id() {
		return log_id;
	}

	public void setLog_id(long log_id) {
		this.log_id = log_id;
	}

	public int getWords_result_num() {
		return words_result_num;
	}

	public void setWords_result_num(int words_result_num) {
		this.words_result_num = words_result_num;
	}

	public WordsResultBean getWords_result() {
		return words_result;
	}

	public void setWords_result(WordsResultBean words_result) {
		this.words_result = words_result;
	}

	@Override
	public String toString() {
		// Concatenation turns a null words_result into the text "null" rather than throwing.
		return "BusinessCardEntity{"
				+ "log_id=" + log_id
				+ ", words_result_num=" + words_result_num
				+ ", words_result=" + words_result
				+ '}';
	}

	/**
	 * Static nested and Serializable, so it can be created and serialized on its own; its List
	 * fields serialize only if the list implementations passed in are serializable.
	 */
	public static class WordsResultBean  implements Serializable{
		/**
		 * Each category is a list, so it can hold zero, one or several values; a null list means
		 * it was never set. Because the first two letters are uppercase, JavaBeans introspection
		 * keeps the property name as FAX rather than lowercasing it.
		 */
		private List<String> FAX;
		private List<String> TEL;
		private List<String> NAME;
		private List<String> TITLE;
		private List<String> MOBILE;
		private List<String> COMPANY;
		private List<String> URL;
		private List<String> EMAIL;
		private List<String> ADDR;

		@Override
		public String toString() {
    		// Lists print through their own toString, as in [a, b]; a null list prints as null.
    		return "WordsResultBean{"
    				+ "FAX=" + FAX
    				+ ", TEL=" + TEL
    				+ ", NAME=" + NAME
    				+ ", TITLE=" + TITLE
    				+ ", MOBILE=" + MOBILE
    				+ ", COMPANY=" + COMPANY
    				+ ", URL=" + URL
    				+ ", EMAIL=" + EMAIL
    				+ ", ADDR=" + ADDR
    				+ '}';
		}

		public List<String> getFAX() {
			return FAX;
		}

		public void setFAX(List<String> FAX) {
			this.FAX = FAX;
		}

		public List<String> getTEL() {
			return TEL;
		}

		public void setTEL(List<String> TEL) {
			this.TEL = TEL;
		}

		public List<String> getNAME() {
			return NAME;
		}

		public void setNAME(List<String> NAME) {
			this.NAME = NAME;
		}

		public List<String> getTITLE() {
			return TITLE;
		}

		public void setTITLE(List<String> TITLE) {
			this.TITLE = TITLE;
		}

		public List<String> getMOBILE() {
			return MOBILE;
		}

		public void setMOBILE(List<String> MOBILE) {
			this.MOBILE = MOBILE;
		}

		public List<String> getCOMPANY() {
			return COMPANY;
		}

		public void setCOMPANY(List<String> COMPANY) {
			this.COMPANY = COMPANY;
		}

		public List<String> getURL() {
			return URL;
		}

		public void setURL(List<String> URL) {
			this.URL = URL;
		}

		public List<String> getEMAIL() {
			return EMAIL;
		}

		public void setEMAIL(List<String> EMAIL) {
			this.EMAIL = EMAIL;
		}

		public List<String> getADDR() {
			return ADDR;
		}

		public void setADDR(List<String> ADDR) {
			this.ADDR = ADDR;
		}
	}
}
