/*
 * Holds one question parsed from a pipe-separated string, plus the choice the user picked.
 */
package calnetro.hybridcloudfundamentals;

/**
 * One item of the question bank: question|choice 1|choice 2|choice 3|choice 4|correct choice.
 * Answers are choice numbers from 1 to 4; the user's is 0 until answered.
 */
public class Questions {

	private String[] part;
	private int userAnswer;

	public Questions(String item) {
		// The pipe is escaped because split takes a regex. An item with fewer than six fields
		// makes the later getters throw an index exception.
		part = item.split("\\|");
	}

	public String getQuestion() {
		return part[0];
	}

	public String getChoice1() {
		return part[1];
	}

	public String getChoice2() {
		return part[2];
	}

	public String getChoice3() {
		return part[3];
	}

	public String getChoice4() {
		return part[4];
	}

	public int getCorrectAnswer() {
		// Parsed on every call; a non-numeric last field throws NumberFormatException.
		return Integer.parseInt(part[5]);
	}

	public int getUserAnswer() {
		return userAnswer;
	}

	public void setUserAnswer(int userAnswer) {
		this.userAnswer = userAnswer;
	}
}
