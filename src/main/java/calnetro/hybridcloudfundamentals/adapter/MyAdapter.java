/*
 * Renders a review list of answered questions: each row shows the question and four choices in one
 * font, colours the correct choice green and a wrong user choice red, and sets a correct or wrong
 * icon. Rows are recycled, with their child views cached in a ViewHolder kept as the row's tag.
 * The highlight and reset helpers act on the holder field, which getView points at the current row
 * before calling them, so they only make sense during getView. Choices are numbered 1 to 4, and
 * any other number leaves every choice uncoloured.
 */
package calnetro.hybridcloudfundamentals.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import calnetro.hybridcloudfundamentals.Questions;
import calnetro.hybridcloudfundamentals.R;

import java.util.List;

public class MyAdapter extends ArrayAdapter<Questions> {

	/**
	 * Backing list read directly by getCount and getItem.
	 */
	List<Questions> questions;

	Typeface font;
	TextView Question;
	
	TextView choice1;
	TextView choice2;
	TextView choice3;
	TextView choice4;
	ViewHolder holder;
	private Context context;
	public MyAdapter(Context context, List<Questions> questions) 
	{
		super(context, R.layout.product_list_item,questions);
		this.context = context;
		this.questions = questions;
		// Loaded once per adapter and applied to every row's text views in getView.
		font=Typeface.createFromAsset(context.getAssets(),"fonts/norwester.otf");
	}

	public int getCount()
	{
		return questions.size();
	}

	public Questions getItem(int position)
	{
		return questions.get(position);
	}

	public long getItemId(int position) 
	{
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		
		// The holder field must refer only to the row being built, because the highlight helpers
		// read it rather than taking it as a parameter.
		holder = null;

		
		// No view to recycle: inflate a row and cache its children in a ViewHolder tag, so later
		// reuse skips the findViewById lookups.
		if(convertView == null)
		{
			LayoutInflater inflater = (LayoutInflater)context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.product_list_item, null);
			
			holder = new ViewHolder();
			// Get Widget reference from xml layout
			holder.questionText=(TextView) convertView.findViewById(R.id.question);
		
			holder.choice1Text=(TextView) convertView.findViewById(R.id.choice1);
			holder.choice2Text=(TextView) convertView.findViewById(R.id.choice2);
			holder.choice3Text=(TextView) convertView.findViewById(R.id.choice3);
			holder.choice4Text=(TextView) convertView.findViewById(R.id.choice4);
			holder.image=(ImageView) convertView.findViewById(R.id.status_image);

			convertView.setTag(holder);
		}
		else
		{
			// A recycled row may still carry the previous question's colours, so all choices are
			// reset to white before new highlights are applied; a freshly inflated row keeps its
			// layout background.
			holder = (ViewHolder) convertView.getTag();
			resetColors();
		}
		// Get question for the position
		Questions question = getItem(position);
		
		//Bind the data to the textviews
		holder.questionText.setText(question.getQuestion());
		holder.choice1Text.setText(question.getChoice1());
		holder.choice2Text.setText(question.getChoice2());
		holder.choice3Text.setText(question.getChoice3());
		holder.choice4Text.setText(question.getChoice4());
		
		holder.questionText.setTypeface(font);
		holder.choice1Text.setTypeface(font);
		holder.choice2Text.setTypeface(font);
		holder.choice3Text.setTypeface(font);
		holder.choice4Text.setTypeface(font);

		// Both are compared as choice numbers, and the helpers below only act on 1 to 4.
		int userAnswer= question.getUserAnswer();
		int correctAnswer = question.getCorrectAnswer();
		
		
		Log.d("log", ".....userAnswer..."+userAnswer);
		Log.d("log", ".....correctAnswer..."+correctAnswer);
	
		// Example: user 2 and correct 2 colour choice 2 green with the correct icon; user 3 and
		// correct 1 colour choice 3 red, then choice 1 green, with the wrong icon.
		if(userAnswer == correctAnswer){
			highlightCorrect(correctAnswer);
			
			holder.image.setImageResource(R.drawable.correct);
		}
		else if(userAnswer != correctAnswer){
			// A user value outside 1 to 4 hits the default case, so nothing turns red and only the
			// correct choice turns green.
			highlightWrong(userAnswer);
			highlightCorrect(correctAnswer);
			
			holder.image.setImageResource(R.drawable.wrong);
		}
		return convertView;
	}
	
	/**
	 * Colours the given choice green on the current holder; values outside 1 to 4 change nothing.
	 */
	void highlightCorrect(int position){
		switch (position){
		case 1:
			holder.choice1Text.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00FF00")));
			break;
		case 2:
			holder.choice2Text.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00FF00")));
			break;
		case 3:
			holder.choice3Text.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00FF00")));
			break;
		case 4:
			holder.choice4Text.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00FF00")));
			break;
		
		default:
			break;
		}
	}
	
	/**
	 * Colours the given choice red on the current holder; values outside 1 to 4 change nothing.
	 */
	void highlightWrong(int position){
		switch (position){
		case 1:
			holder.choice1Text.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF0000")));
			break;
		case 2:
			holder.choice2Text.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF0000")));
			break;
		case 3:
			holder.choice3Text.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF0000")));
			break;
		case 4:
			holder.choice4Text.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF0000")));
			break;
		
		default:
			break;
		}
	}
	
	/**
	 * Restores all four choice backgrounds to white so that a reused row does not show the
	 * previous question's colours.
	 */
	void resetColors(){
		holder.choice1Text.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
		holder.choice2Text.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
		holder.choice3Text.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
		holder.choice4Text.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
	
	}
	

	/**
	 * Cached child views of one row, stored with setTag and read back with getTag when the row is
	 * reused.
	 */
	private class ViewHolder
	{
		TextView questionText;
		TextView choice1Text;
		TextView choice2Text;
		TextView choice3Text;
		TextView choice4Text;
		ImageView image;
	}

}
