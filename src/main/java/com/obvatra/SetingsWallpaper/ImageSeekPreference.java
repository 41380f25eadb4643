/*
 * Provides a settings row with a picture, title, value label and seek bar for an integer between
 * imagmin and imagmax. The bar runs from 0 to max minus min, and onProgressChanged adds min back
 * to get the value. The label follows every move, but the value is stored only when the finger
 * lifts, in onStopTrackingTouch. getSummary fills the summary text with the stored value.
 */
package com.obvatra.SetingsWallpaper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obvatra.In_the_garden.R;

public class ImageSeekPreference extends Preference implements
SeekBar.OnSeekBarChangeListener{

    private static final String ANDROID_NS="http://schemas.android.com/apk/res/android";
    
	private SeekBar mSeekBar;
    private TextView mValueText, mTextTitle;
    /**
     * Set before initPreference, which loads resources through it.
     */
    Context context;
    private String mText;
    private ImageView mImageView;
    private Drawable mImageRes;
    
    private int mMaxValue, mMinValue, mCurrentValue;
    private int mDefaultValue;
    
    private static final String PREFERENCE_NS="http://obvatra.com";
	   
    public ImageSeekPreference(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;	
           
        initPreference(attrs);	
     }
    
    public ImageSeekPreference(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        
        this.context = context;	
        
        initPreference(attrs);	
     }
        
    private void initPreference(AttributeSet attrs){
    	
    	// Rows are rebuilt rather than reused, so each build shows the stored value; the check
    	// keeps the call off older releases.
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) setRecycleEnabled(false);
    	mText = getAttributeStringValue(attrs, ANDROID_NS, "title");
		// Defaults are min 0, max 100 and default 50 when the attributes are absent.
		mMinValue = attrs.getAttributeIntValue(PREFERENCE_NS, "imagmin", 0);
		mMaxValue = attrs.getAttributeIntValue(PREFERENCE_NS, "imagmax", 100);
		mDefaultValue = attrs.getAttributeIntValue(ANDROID_NS, "defaultValue", 50);
		mImageRes = context.getResources().getDrawable(attrs.getAttributeResourceValue(PREFERENCE_NS, "sekpict",R.drawable.main_icon));
 }
    
    private String getAttributeStringValue(AttributeSet attrs,String namespace,String name){
		String mname = "";
		
		try{
			// A resource reference yields its string; a literal gives id 0, getString throws and
			// the raw text is used; none gives an empty string, which hides the title in
			// onCreateView.
			mname = context.getResources().getString(attrs.getAttributeResourceValue(namespace, name, 0));
		}catch(Exception e){
		    mname = attrs.getAttributeValue(namespace, name); }
		
		if(mname == null) mname = "";		
		
			return mname;		
	}
    
    public CharSequence getSummary(){
        // The XML summary acts as a format string, e.g. "%d%%" with a stored 35 reads "35%".
        String format = super.getSummary().toString();
        return String.format(format, getPersistedInt(this.mDefaultValue)); 
    }
    
    @Override 
    protected View onCreateView(ViewGroup parent){
            
        // Read from storage on each build, falling back to the XML default.
        this.mCurrentValue = getPersistedInt(this.mDefaultValue);
       
        View view = 
        ((LayoutInflater)getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.imageseekpreference, null);
        
        this.mSeekBar = ((SeekBar)view.findViewById(R.id.seekbar_image));
        
         // Replaces the bar's track with the app's own drawable.
         Drawable shep = context.getApplicationContext().getResources().getDrawable(R.xml.seekbar_shep);
        
        this.mSeekBar.setProgressDrawable(shep);
        // Example: min 10, max 60 and value 35 give a bar of 0..50 at progress 25.
        this.mSeekBar.setMax(this.mMaxValue - this.mMinValue);
        this.mSeekBar.setProgress(this.mCurrentValue - this.mMinValue);
        this.mSeekBar.setOnSeekBarChangeListener(this);
         
        this.mTextTitle = ((TextView)view.findViewById(R.id.seektext_title));
        if(this.mText.length() > 0)
        	this.mTextTitle.setText(this.mText);
        else this.mTextTitle.setVisibility(View.GONE);
        
        this.mImageView = ((ImageView)view.findViewById(R.id.image_seek));
        this.mImageView.setImageDrawable(this.mImageRes);
        
        this.mValueText = ((TextView)view.findViewById(R.id.text_image_sek));
        this.mValueText.setText(Integer.toString(this.mCurrentValue));
        
        return view;
    }
    
    
	@Override public void onBindView(View view) {
	       super.onBindView(view); }
	   
    @Override
	public void setEnabled(boolean enabled) { 
	       super.setEnabled(enabled);
		   // Also toggles the seek bar built in onCreateView, so row and bar enable together.
		   mSeekBar.setEnabled(enabled); }
	   
	
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser){
		
		// Progress 40 with min 10 shows 50; nothing is stored yet.
		this.mCurrentValue = (this.mMinValue + progress);
        this.mValueText.setText(Integer.toString(this.mCurrentValue));
	}
	
	  public void onStartTrackingTouch(SeekBar seekBar){
		  return; }
	  
	  public void onStopTrackingTouch(SeekBar seekBar){
	        // Stores only if there is a key and persistence is on; notifyChanged then lets
	        // listeners and the list see the new value.
	        if (shouldPersist()){
	            persistInt(this.mCurrentValue); }
	        notifyChanged(); }	  
}
