/*
 * Runs a multiple-choice test over the questions string array. Each answer button records its
 * 1-based choice on the current question, adds to the shared score if right, passes the result to
 * the overridable verdict hook and advances current. showQuestion then either fills the question
 * and four buttons or, once current passes the last question, puts the score in the title and
 * replaces the whole layout with a review list. Because the buttons leave the screen at that
 * point, no click can index past the list.
 */
package calnetro.hybridcloudfundamentals;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import calnetro.hybridcloudfundamentals.adapter.MyAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The practice test: each answer is told right or wrong at once; at the end, the score and a review.
 */
public class MainActivity extends Activity {

	List<Questions> questions = new ArrayList<Questions>();
	int current, score;
	TextView question;
	Button[] choices = new Button[4];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		for (String item : getResources().getStringArray(R.array.questions)) {
			questions.add(new Questions(item));
		}
		question = (TextView) findViewById(R.id.question);
		int[] ids = {R.id.choice1, R.id.choice2, R.id.choice3, R.id.choice4};
		for (int i = 0; i < choices.length; i++) {
			// Buttons map to answers 1 to 4, matching the numbering Questions uses for the correct
			// and user answers.
			final int answer = i + 1;
			choices[i] = (Button) findViewById(ids[i]);
			choices[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Questions asked = questions.get(current);
					asked.setUserAnswer(answer);
					boolean right = answer == asked.getCorrectAnswer();
					if (right) {
						score++;
					}
					verdict(right);
					current++;
					showQuestion();
				}
			});
		}
		showQuestion();
	}

	/**
	 * Subclasses override this hook to change or drop the per-answer feedback; the scoring does
	 * not depend on it.
	 */
	protected void verdict(boolean right) {
		Toast.makeText(this, right ? "Correct!" : "Wrong!", Toast.LENGTH_SHORT).show();
	}

	private void showQuestion() {
		if (current < questions.size()) {
			Questions asked = questions.get(current);
			question.setText(asked.getQuestion());
			choices[0].setText(asked.getChoice1());
			choices[1].setText(asked.getChoice2());
			choices[2].setText(asked.getChoice3());
			choices[3].setText(asked.getChoice4());
			return;
		}
		// For example, 2 right answers out of 5 questions gives the title "2/5".
		setTitle(score + "/" + questions.size());
		ListView review = new ListView(this);
		review.setAdapter(new MyAdapter(this, questions));
		setContentView(review);
	}
}
