/*
 * Turns a row of eight child key views into a multitouch keyboard. The layout listens to its own
 * touches and finds which child lies under each pointer. It paints touched keys yellow, paints
 * released ones back in their own colour, and reports each active key to the activity. Key state
 * lives in activeKeys, indexed by child position, and is kept between events. setActivity must be
 * called before the first touch, since onTouch calls the activity for every active key.
 */
package es.dravivio.babypiano;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class LinearLayoutMultitouch extends LinearLayout implements View.OnTouchListener  {

	// Multitouch
	private Boolean touching = false;
	/**
	 * One flag per child position 0 to 7, true while that key is painted yellow and counted as
	 * pressed.
	 */
	Boolean[] activeKeys = {false,false,false,false,false,false,false,false};
	Boolean[] pendingKeys = {false,false,false,false,false,false,false,false};
	
	private MultitouchActivityNew activity;
		
	private ImageView keyButton1;
	private ImageView keyButton2;
	private ImageView keyButton3;
	private ImageView keyButton4;
	private ImageView keyButton5;
	private ImageView keyButton6;
	private ImageView keyButton7;
	private ImageView keyButton8;
		

	Context context;
			
	public LinearLayoutMultitouch(Context context) {
		super(context);
		this.context = context;
		findButtons();
		setOnTouchListener(this);
	}

	public LinearLayoutMultitouch(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		findButtons();
	
		setOnTouchListener(this);
	}

	public LinearLayoutMultitouch(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		findButtons();
		
		setOnTouchListener(this);
	}
	
	private void findButtons() {		
		keyButton1 = (ImageView) findViewById(R.id.button1);
		keyButton2 = (ImageView) findViewById(R.id.button2);
		keyButton3 = (ImageView) findViewById(R.id.button3);
		keyButton4 = (ImageView) findViewById(R.id.button4);
		keyButton5 = (ImageView) findViewById(R.id.button5);
		keyButton6 = (ImageView) findViewById(R.id.button6);
		keyButton7 = (ImageView) findViewById(R.id.button7);
		keyButton8 = (ImageView) findViewById(R.id.button8);
	}
	
	public void setActivity(MultitouchActivityNew activity) {
		this.activity = activity;
	}


	
	/**
	 * The colour is chosen by substring match, so a string holding several tags would get the last
	 * matching colour; here it is always one child's tag.
	 */
	public void colorKey(String key, ImageView button) {
					
		if (key.indexOf("bt1")>-1) {button.setBackgroundColor(Color.parseColor("#ec0000"));};
		if (key.indexOf("bt2")>-1) {button.setBackgroundColor(Color.parseColor("#f65b09"));};
		if (key.indexOf("bt3")>-1) {button.setBackgroundColor(Color.parseColor("#fdc300"));};
		if (key.indexOf("bt4")>-1) {button.setBackgroundColor(Color.parseColor("#3bcb07"));};
		if (key.indexOf("bt5")>-1) {button.setBackgroundColor(Color.parseColor("#25aae2"));};
		if (key.indexOf("bt6")>-1) {button.setBackgroundColor(Color.parseColor("#283890"));};
		if (key.indexOf("bt7")>-1) {button.setBackgroundColor(Color.parseColor("#652d90"));};
		if (key.indexOf("bt8")>-1) {button.setBackgroundColor(Color.parseColor("#ed1c91"));};
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		// This collects the tags hit by all pointers so far, comma separated, for example
		// "bt2,bt5,". The pointer that a POINTER_UP lifts holds no key.
		String keysTouch = "";
		   
		// On the first pass keysTouch holds only the first pointer's keys, so a key held by a
		// later pointer may be repainted in its own colour and cleared, then set yellow again on
		// that pointer's pass.
		for(int i=0; i<event.getPointerCount(); i++){
			
		    // On POINTER_UP the lifting pointer is still part of the event, so it is skipped here
		    // to let its key be released.
		    boolean lifted = (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP
		    		&& i == event.getActionIndex();
		    int pointerId = event.getPointerId(i);
		    int pointerIndex = event.findPointerIndex(pointerId);
		    float x = event.getX(pointerIndex);
		    float y = event.getY(pointerIndex);
		   
		    //Sacar cuales estan pulsadas
		    for (int f=0; f<8; f++) {
		    	View child = getChildAt(f);
		    	// Only x is compared, so a pointer anywhere in a key's column counts, and strict
		    	// bounds mean a pointer exactly on an edge hits nothing. This needs at least eight
		    	// children, because getChildAt returns null past the child count.
		    	if ( !lifted && child.getLeft()<x && child.getRight()>x ) {
		    		keysTouch += getChildAt(f).getTag().toString()+",";
		    	}
  	
		    }
		    //Colorear pulsadas a amarillo
		    //Colorear no pulsadas como estaban
  
		    for (int f=0; f<8; f++) {
		    
		    	// Tags are matched as substrings of the collected list; for example "bt5" is found
		    	// in "bt2,bt5,".
		    	if (keysTouch.indexOf(getChildAt(f).getTag().toString()) == -1 ) {	    		
		    			if (activeKeys[f]) {
		    				colorKey(getChildAt(f).getTag().toString(), (ImageView)getChildAt(f));
		    				activeKeys[f] = false;
		    			}
		    		 
		    	} else {
		    		getChildAt(f).setBackgroundColor(Color.YELLOW);
		    		activeKeys[f] = true;
		    	}		    	
		    }
		   
		    // Restore the key colours when the last pointer goes up
		    switch (event.getAction() & MotionEvent.ACTION_MASK) {
		    	// When the last finger lifts, the event still counts one pointer, so every active
		    	// key is restored and cleared.
		    	case MotionEvent.ACTION_UP :
		    		if (event.getPointerCount()==1){
		    			for (int f=0; f<8; f++) {
		    				if (activeKeys[f]) {
				    			colorKey(getChildAt(f).getTag().toString(), (ImageView)getChildAt(f));
				    			activeKeys[f] = false;  				
		    				}
		    			}
		    		}
		    	break;
		    	case MotionEvent.ACTION_POINTER_UP:		    		
		    		if (event.getPointerCount()==1){
		    			for (int f=0; f<8; f++) {
		    				if (activeKeys[f]) {
				    			colorKey(getChildAt(f).getTag().toString(), (ImageView)getChildAt(f));
				    			activeKeys[f] = false;  				
		    				}
		    			}
		    		}		    			    		
		    	break;
		    }
		    
		    // Notify the activity of the active keys
		    for (int f=0; f<8; f++) {
		    	// This loop runs inside the pointer loop, so with two pointers down the active
		    	// keys are reported once per pointer on each event.
		    	if (activeKeys[f]) {
		    		activity.onButtonTouched(getChildAt(f).getTag().toString());
		    	};
		    }
		    
		    // Paint if its not touched screen 
	       switch (event.getAction() & MotionEvent.ACTION_MASK) {
			// The first DOWN, POINTER_DOWN or MOVE after a release paints the layout cyan, red or
			// green, and touching then blocks further changes until an up action.
			case MotionEvent.ACTION_DOWN:
				if (!touching) {
					v.setBackgroundColor(Color.CYAN); //Touch screen
					touching = true;
				}
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				if (!touching) {
					v.setBackgroundColor(Color.RED);
					touching = true;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (!touching) {
					v.setBackgroundColor(Color.GREEN);
					touching = true;
				}
				break;
			case MotionEvent.ACTION_UP:				
				if (!touching) {
					v.setBackgroundColor(Color.TRANSPARENT);
				}
				// ACTION_UP falls into the POINTER_UP case, which clears the background. Either up
				// action resets touching even while other fingers stay down, so the next MOVE
				// repaints green.
				touching = false;
				// falls through
			case MotionEvent.ACTION_POINTER_UP:
				if (!touching) {
					v.setBackgroundColor(Color.TRANSPARENT);
				}
				touching = false;
				break;
		
			}// switch 		    
		}//for getPointerCount
	   // Every event is consumed, so the layout keeps receiving the rest of the gesture.
	   return true;
	}
	
}
