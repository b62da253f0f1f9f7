/*
 * Runs a branching colour-vision quiz. showQuestion picks the picture group for the current stage,
 * shows a random picture from it and labels the four answer buttons from labelIdTable, using that
 * picture's position in allDrawableIds. Button taps go to ColorVisionClickListener, which is built
 * with this activity. recordAnswer tallies an answer code in one of many counters and moves stage
 * along a fixed transition table. Stage 99 ends the test, and updateResultViews turns four groups
 * of counters into up to four result lines.
 */
package com.vd.valhealthy.eyetest;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.vd.valhealthy.WindowHelper;

import java.util.Random;

// Color vision test
public class ColorVisionTestActivity extends WindowHelper implements OnClickListener, EyeTestResourceTables {

	/**
	 * Current quiz stage: 0 to 22 select a picture group in showQuestion, and 99 means finished.
	 */
	private int	stage							= 0;
	/**
	 * Position of the shown picture in allDrawableIds, used as the row of labelIdTable; -1 when
	 * the drawable is not among the first 66 entries.
	 */
	int pictureIndex							= 0;
	/**
	 * Answers with code 10000 given in the current stage. recordAnswer zeroes it whenever the
	 * stage changes, so most stages branch on whether the answer just given was 10000.
	 */
	private int tenThousandCount				= 0;
	private int elevenHundredCount				= 0;
	private int nineThousandCount				= 0;
	private int fiveThousandCount				= 0;
	private int sixThousandCount				= 0;
	private int sevenThousandCount				= 0;
	private int eightThousandCount				= 0;
	private int threeCheckCount					= 0;
	private int fiveHundredCount				= 0;
	private int sixHundredCount					= 0;
	private int sevenHundredCount				= 0;
	private int eightHundredCount				= 0;
	private int checkCount						= 0;
	private int fiftyCount						= 0;
	private int sixtyCount						= 0;
	private int seventyCount					= 0;
	private int eightyCount						= 0;
	private int fiveCount						= 0;
	private int sixCount						= 0;
	private int sevenCount						= 0;
	private int eightCount						= 0;
	private int thousandCount					= 0;
	private int hundredCount					= 0;
	private int tenCount						= 0;
	private int oneCount						= 0;
	private ImageView	pictureView				= null;
	private Button		choiceButton1			= null;
	private Button		choiceButton2			= null;
	private Button		choiceButton3			= null;
	private Button		choiceButton4			= null;
	
	/**
	 * Shows one of the first countInGroup ids at random and records its index. If the pick has the
	 * same index as the previous picture, the next id (wrapping) is used instead. For example,
	 * with countInGroup 6, a repeating roll of 5 gives (5+1)%6 = 0. A count of 1 always shows the
	 * only id, and a count of 0 or less leaves the picture and pictureIndex unchanged.
	 */
	private void showRandomPicture( int[] resourceGroup, int countInGroup) {
		if ( countInGroup > 1) {
			// Saved before pictureIndex is overwritten so the repeat check can compare old and
			// new.
			final int	currentIndex	= pictureIndex;
			int			newIndex		= (new Random()).nextInt( countInGroup);
			pictureView.setImageResource( resourceGroup[ newIndex]);
			pictureIndex	= indexOfColor( resourceGroup[ newIndex]);
			if ( currentIndex == pictureIndex) {
				newIndex	= ( newIndex + 1) % countInGroup;
				pictureView.setImageResource( resourceGroup[ newIndex]);
				pictureIndex= indexOfColor( resourceGroup[ newIndex]);
			}
		}
		else if ( countInGroup > 0) {
			pictureView.setImageResource( resourceGroup[ 0]);
			pictureIndex	= indexOfColor( resourceGroup[ 0]);
		}
	}
	
	/**
	 * Linear search of the first 66 entries of allDrawableIds; returns the first match, or -1 when
	 * the id is absent.
	 */
	private static int indexOfColor( int drawableId) {
		for( int nIndex = 0; nIndex<66; nIndex++) {
			if ( allDrawableIds[ nIndex] == drawableId)
				return nIndex;
		}	
		return -1;
	}
	
	/**
	 * Reveals the result group, then shows each of the four lines only when one of its four
	 * counters is positive; the text comes from the first positive counter in a fixed priority
	 * order.
	 */
	private void updateResultViews() {
		findViewById( R.id.colorvision_result_group).setVisibility( View.VISIBLE);
		TextView	textView	= (TextView)findViewById( R.id.colorvision_result_head);
		TextView	textOne		= (TextView)findViewById( R.id.colorvision_result_one);
		TextView	textTwo		= (TextView)findViewById( R.id.colorvision_result_two);
		TextView	textThree	= (TextView)findViewById( R.id.colorvision_result_three);
		TextView	textFour	= (TextView)findViewById( R.id.colorvision_result_four);
		textView.setVisibility( View.VISIBLE);
		textOne.setVisibility( View.VISIBLE);
		textTwo.setVisibility( View.VISIBLE);
		textThree.setVisibility( View.VISIBLE);
		textFour.setVisibility( View.VISIBLE);
		// When all sixteen counters are zero, every line is hidden and the header keeps its layout
		// text. Counters outside these groups, such as fiveCount, fiftyCount or tenThousandCount,
		// never affect the result.
		if( thousandCount == 0 && sixThousandCount == 0 && sevenThousandCount == 0 && eightThousandCount == 0 &&
			hundredCount == 0 && sixHundredCount == 0 && sevenHundredCount == 0 && eightHundredCount == 0 &&
			tenCount == 0 && sixtyCount == 0 &&
			seventyCount == 0 && eightyCount == 0 && 
			oneCount == 0 && sixCount == 0 && sevenCount == 0 && eightCount == 0) {
			textOne.setVisibility( View.GONE);
			textTwo.setVisibility( View.GONE);
			textThree.setVisibility( View.GONE);
			textFour.setVisibility( View.GONE);
		}
		else {
			textView.setText( R.string.color_vision_result_head);
			if ( thousandCount == 0 && sixThousandCount == 0 && sevenThousandCount == 0 && eightThousandCount == 0)
				textOne.setVisibility( View.GONE);
			else if ( thousandCount > 0 || sixThousandCount > 0 || sevenThousandCount > 0 || eightThousandCount > 0) {
				// Priority example: thousandCount 0, sixThousandCount 2 and eightThousandCount 1
				// give color_vision_result_weak_protan, since sixThousandCount is checked before
				// eightThousandCount.
				if ( thousandCount > 0)
					textOne.setText( R.string.color_vision_result_blind_protan);
				else if ( sixThousandCount > 0)
					textOne.setText( R.string.color_vision_result_weak_protan);
				else if ( sevenThousandCount > 0)
					textOne.setText( R.string.color_vision_result_normal_pro);
				else if ( eightThousandCount > 0)
					textOne.setText( R.string.color_vision_result_normal_deu);
			}
			if ( hundredCount == 0 && sixHundredCount == 0 && sevenHundredCount == 0 && eightHundredCount == 0)
				textTwo.setVisibility( View.GONE);
			else if ( hundredCount > 0 || sixHundredCount > 0 || sevenHundredCount > 0 || eightHundredCount > 0) {
				if ( hundredCount > 0)
					textTwo.setText( R.string.color_vision_result_blind_deutan);
				else if ( sixHundredCount > 0)
					textTwo.setText( R.string.color_vision_result_weak_deutan);
				else if ( sevenHundredCount > 0)
					textTwo.setText( R.string.color_vision_result_normal_tri);
				else if ( eightHundredCount > 0)
					textTwo.setText( R.string.color_vision_result_weak_tri);
			}
			if ( tenCount == 0 && sixtyCount == 0 && seventyCount == 0 && eightyCount == 0)
				textThree.setVisibility( View.GONE);
			else if ( tenCount > 0 || sixtyCount > 0 || seventyCount > 0 || eightyCount > 0) {
				if ( tenCount > 0)
					textThree.setText( R.string.color_vision_result_normal);
				else if ( sixtyCount > 0)
					textThree.setText( R.string.color_vision_result_low_saturation);
				else if ( seventyCount > 0)
					textThree.setText( R.string.color_vision_result_protan);
				else if ( eightyCount > 0)
					textThree.setText( R.string.color_vision_result_deutan);
			}
			if ( oneCount == 0 && sixCount == 0 && sevenCount == 0 && eightCount == 0)
				textFour.setVisibility( View.GONE);
			else if ( oneCount > 0 || sixCount > 0 || sevenCount > 0 || eightCount > 0) {
				if ( oneCount > 0)
					textFour.setText( R.string.color_vision_result_blind);
				else if ( sixCount > 0)
					textFour.setText( R.string.color_vision_result_protan_part);
				else if ( sevenCount > 0)
					textFour.setText( R.string.color_vision_result_deutan_part);
				else if ( eightCount > 0)
					textFour.setText( R.string.color_vision_result_tritan);
			}
		}
	}
	
	/**
	 * Each case passes how many leading ids of its group to draw from, so each array must hold at
	 * least that many. Stage 99 matches no case, which keeps the current picture and only relabels
	 * the buttons.
	 */
	public final void showQuestion() {
		switch( stage) {
		case 0:
			showRandomPicture( resourceGroupB, 6);			break;
		case 1:
			showRandomPicture( resourceGroupD, 7);			break;
		case 2:
			showRandomPicture( resourceGroupK, 7);			break;
		case 3:
			showRandomPicture( resourceGroupR, 5);			break;
		case 4:
			showRandomPicture( resourceGroupX, 3);			break;
		case 5:
			showRandomPicture( resourceGroupI, 1);			break;
			
		case 6:
			showRandomPicture( resourceGroupJ, 3);			break;
		case 7:
			showRandomPicture( resourceGroupM, 1);			break;
		case 8:
			showRandomPicture( resourceGroupQ, 3);			break;
		case 9:
			showRandomPicture( resourceGroupT, 1);			break;
		case 10:
			showRandomPicture( resourceGroupZ, 1);			break;
			
		case 11:	
			showRandomPicture( resourceGroupU, 1);			break;
		case 12:	
			showRandomPicture( resourceGroupV, 1);			break;
		case 13:	
			showRandomPicture( resourceGroupW, 1);			break;
			
		case 14:	
			showRandomPicture( altResourceGroupC, 3);		break;
		case 15:	
			showRandomPicture( altResourceGroupB, 1);		break;
		case 16:	
			showRandomPicture( altResourceGroupA, 3);		break;

		case 17:	
			showRandomPicture( resourceGroupF, 1);			break;
		case 18:
			showRandomPicture( resourceGroupG, 1);			break;
		case 19:	
			showRandomPicture( resourceGroupH, 1);			break;
			
		case 20:
			showRandomPicture( resourceGroupN, 1);			break;
		case 21:	
			showRandomPicture( resourceGroupO, 1);			break;
		case 22:	
			showRandomPicture( resourceGroupP, 1); 			break;
		}
		// Runs for every stage, so labelIdTable needs a row of four label ids for each index
		// indexOfColor can return.
		choiceButton1.setText( labelIdTable[ pictureIndex][0]);
		choiceButton2.setText( labelIdTable[ pictureIndex][1]);
		choiceButton3.setText( labelIdTable[ pictureIndex][2]);
		choiceButton4.setText( labelIdTable[ pictureIndex][3]);
	}
	
	// Counts the chosen answer code, then moves the test to its next stage
	public final void recordAnswer( int nResultId) {
		// Codes not listed here count nothing but still run the stage step below.
		switch( nResultId) {
		case 1:
			++ oneCount;			break;
		case 5:
			++ fiveCount;			break;
		case 6:
			++ sixCount;			break;
		case 7:
			++ sevenCount;			break;
		case 8:
			++ eightCount;			break;
		case 10:
			++ tenCount;			break;
		case 50:
			++ fiftyCount;			break;
		case 60:
			++ sixtyCount;			break;
		case 70:
			++ seventyCount;		break;
		case 80:
			++ eightyCount;			break;
		case 100:
			++ hundredCount;		break;
		case 500:
			++ fiveHundredCount;	break;
		case 600:
			++ sixHundredCount;		break;
		case 700:
			++ sevenHundredCount;	break;
		case 800:
			++ eightHundredCount;	break;
		case 1000:
			++ thousandCount;		break;
		case 1100:
			++ elevenHundredCount;	break;
		case 5000:
			++ fiveThousandCount;	break;
		case 6000:
			++ sixThousandCount;	break;
		case 7000:
			++ sevenThousandCount;	break;
		case 8000:
			++ eightThousandCount;	break;
		case 9000:
			++ nineThousandCount;	break;
		case 10000:
			++ tenThousandCount;	break;
		}
		// Kept to detect a stage change at the end, which decides whether tenThousandCount is
		// cleared.
		int nOldStage	= stage;
		switch( stage) {
		// Stage 0 repeats until a second 10000 answer jumps to 3, or a 1100, 1000 or 100 answer
		// moves to 1. That move clears thousandCount and hundredCount, so these first answers
		// never reach the result. Because the stage stays put, two 10000 answers count 1, then 2,
		// then move to 3.
		case 0:
			if ( tenThousandCount >= 2)
				stage	= 3;
			else if ( elevenHundredCount > 0 || thousandCount > 0 || hundredCount > 0) {
				stage	= 1;
				thousandCount	= 0;
				hundredCount	= 0;
			}
			break;
		// With no 10000 answers the path is 0, 1, 2, 3, 4, 99. A 10000 answer at stages 1 to 4
		// enters a side branch that ends back on the path: 1 via 5, 17, 18, 19 to 2; 2 via 7, 20,
		// 21, 22 to 3; 3 via 9, 11, 12, 13 to 4; 4 via 10, 14, 15, 16 to 99. The first side stage
		// returns early on 10000; the later ones go on with 10000 and return otherwise.
		case 1:
			if ( tenThousandCount > 0)
				stage	= 5;
			else
				stage	= 2;
			break;
		case 2:
			if ( tenThousandCount > 0)
				stage	= 7;
			else
				stage	= 3;
			break;
		case 3:
			if ( tenThousandCount > 0)
				stage	= 9;
			else
				stage	= 4;
			break;
		case 4:
			if ( tenThousandCount > 0)
				stage	= 10;
			else
				stage	= 99;
			break;
		case 5:
			if ( tenThousandCount > 0)
				stage	= 2;
			else
				stage	= 17;
			break;
		case 6:
			if ( threeCheckCount >= 3)
				stage	= 2;
			break;
		case 7:
			if ( tenThousandCount > 0)
				stage	= 3;
			else
				stage	= 20;
			break;
		case 8:
			if ( checkCount >= 3)
				stage	= 3;
			break;
		case 9:
			if ( tenThousandCount > 0)
				stage	= 4;
			else
				stage	= 11;
			break;
		case 10:
			if ( tenThousandCount > 0)
				stage	= 99;
			else
				stage	= 14;
			break;
		case 11:
			if ( tenThousandCount > 0)
				stage	= 12;
			else
				stage	= 4;
			break;
		case 12:
			if ( tenThousandCount > 0)
				stage	= 13;
			else 
				stage	= 4;
			break;
		case 13:
			stage	= 4;
			break;
		case 14:
			if ( tenThousandCount > 0)
				stage	= 15;
			else
				stage	= 99;
			break;
		case 15:
			if ( tenThousandCount > 0)
				stage	= 16;
			else
				stage	= 99;
			break;
		case 16:
			stage	= 99;
			break;
		case 17:
			if ( tenThousandCount > 0)
				stage	= 18;
			else
				stage	= 2;
			break;
		case 18:
			if ( tenThousandCount > 0)
				stage	= 19;
			else
				stage	= 2;
			break;
		case 19:
			stage	= 2;
			break;
		case 20:
			if ( tenThousandCount > 0)
				stage	= 21;
			else
				stage	= 3;
			break;
		case 21:
			if ( tenThousandCount > 0)
				stage	= 22;
			else
				stage	= 3;
			break;
		case 22:
			stage	= 3;
			break;
		case 99:
			updateResultViews();
			break;		
		}
		// Entering stage 99 on this answer shows the results at once.
		if ( stage == 99)
			updateResultViews();
		// Clearing only on a change lets stage 0 count two 10000 answers, while the other stages
		// see only their own. For example, a 10000 answer at stage 1 leads to 5, where the count
		// starts again at 0.
		if ( nOldStage != stage)
			tenThousandCount	= 0;
	}
	
	/**
	 * Back in the header and the OK button both close the quiz; help opens HelpActivity with
	 * extra_help_type 2.
	 */
	@Override
	public void onClick(View v) {
		switch( v.getId()) {
		case R.id.header_backaction:
		case R.id.colorvision_ok_back:
			finish();
			break;
		case R.id.header_helpaction:
			Intent	intentHelp	= new Intent();
			intentHelp.putExtra( "extra_help_type", 2);
			intentHelp.setClass( this, HelpActivity.class);
			startActivity( intentHelp);
			break;
		}
	}
	
	/**
	 * Built with the instance before onCreate runs; it is the single listener on all four answer
	 * buttons.
	 */
	OnClickListener	answerClickListener	= new ColorVisionClickListener( this);

	@Override
	protected void onCreate( Bundle savedInstanceState) {
		super.onCreate( savedInstanceState);
		requestWindowFeature( Window.FEATURE_NO_TITLE);
		setContentView( R.layout.colorvision_test);
		TextView	textView	= (TextView)findViewById( R.id.header_maintext);
		textView.setText( R.string.color_vision_title);
		textView.setTextColor( Color.WHITE);
		findViewById( R.id.header_logo).setVisibility( View.GONE);
	
		scaleViewSize( this, R.id.header_id, 0, R.dimen.common_header_height);
		
		scaleTextSize( this, R.id.header_maintext, R.dimen.common_header_maintext_size);
		scaleViewSize( this, R.id.header_backaction, R.dimen.common_header_btnback_width, R.dimen.common_header_btnback_height);
		scaleViewSize( this, R.id.header_helpaction, R.dimen.common_header_btnhelp_width, R.dimen.common_header_btnhelp_height);
		scaleViewSize( this, R.id.header_logo, R.dimen.common_header_logo_width, R.dimen.common_header_logo_height);
	
		scaleTextSize( this, R.id.colorvision_choice_header, R.dimen.common_test_choice_text_height);
		scaleViewSize( this, R.id.colorvision_picture, R.dimen.colortest_image_width, R.dimen.colortest_image_height);
		scaleViewSize( this, R.id.colorvision_choice_button1, R.dimen.common_colorvision_choice_width, R.dimen.common_colorvision_choice_height);
		scaleViewSize( this, R.id.colorvision_choice_button2, R.dimen.common_colorvision_choice_width, R.dimen.common_colorvision_choice_height);
		scaleViewSize( this, R.id.colorvision_choice_button3, R.dimen.common_colorvision_choice_width, R.dimen.common_colorvision_choice_height);
		scaleViewSize( this, R.id.colorvision_choice_button4, R.dimen.common_colorvision_choice_width, R.dimen.common_colorvision_choice_height);
		scaleButtonText( this, R.id.colorvision_choice_button1);
		scaleButtonText( this, R.id.colorvision_choice_button2);
		scaleButtonText( this, R.id.colorvision_choice_button3);
		scaleButtonText( this, R.id.colorvision_choice_button4);
		
		scaleTextSize( this, R.id.text_test_result_tip, R.dimen.common_colorvision_result_group_width);
		scaleTextSize( this, R.id.colorvision_result_head, R.dimen.common_colorvision_result_text_width);
		scaleTextSize( this, R.id.colorvision_result_one, R.dimen.common_colorvision_result_text_width);
		scaleTextSize( this, R.id.colorvision_result_two, R.dimen.common_colorvision_result_text_width);
		scaleTextSize( this, R.id.colorvision_result_three, R.dimen.common_colorvision_result_text_width);
		scaleTextSize( this, R.id.colorvision_result_four, R.dimen.common_colorvision_result_text_width);
		
		scaleViewSize( this, R.id.colorvision_ok_back, R.dimen.common_colorvision_choice_width, R.dimen.common_colorvision_choice_height);
		scaleButtonText( this, R.id.colorvision_ok_back);
	
		// Returns the quiz to its first stage. Counters not listed, such as sixCount or
		// eightyCount, keep the zero each new instance gets at construction.
		stage					= 0;
		pictureIndex			= 0;
		tenThousandCount		= 0;
		elevenHundredCount		= 0;
		nineThousandCount		= 0;
		threeCheckCount			= 0;
		checkCount				= 0;			
		fiveThousandCount		= 0;
		fiveHundredCount		= 0;
		fiftyCount				= 0;
		fiveCount				= 0;			
		thousandCount			= 0;			
		hundredCount			= 0;			
		tenCount				= 0;			
		oneCount				= 0;			
		bindClick( R.id.header_backaction, this);
		bindClick( R.id.header_helpaction, this);
		bindClick( R.id.header_logo, this);
		bindClick( R.id.colorvision_ok_back, this);
		pictureView	= (ImageView)findViewById( R.id.colorvision_picture);
		choiceButton1	= (Button)findViewById(R.id.colorvision_choice_button1);
		choiceButton2	= (Button)findViewById(R.id.colorvision_choice_button2);
		choiceButton3	= (Button)findViewById(R.id.colorvision_choice_button3);
		choiceButton4	= (Button)findViewById(R.id.colorvision_choice_button4);
		
		choiceButton1.setOnClickListener( answerClickListener);
		choiceButton2.setOnClickListener( answerClickListener);
		choiceButton3.setOnClickListener( answerClickListener);
		choiceButton4.setOnClickListener( answerClickListener);
		
		// Stays hidden until updateResultViews reveals it at stage 99.
		findViewById( R.id.colorvision_result_group).setVisibility( View.GONE);
		// Needs pictureView and the four buttons found above, so it must follow those lookups.
		showQuestion();
		
		DisplayUtils.getScreenScale( this);
	}

}
