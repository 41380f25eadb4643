/*
 * Provides a settings checkbox row whose title and picture come from XML attributes and whose
 * value is a stored boolean. The constructor captures title, default and drawable; onCreateView
 * builds the row from the persisted value each time it is drawn; onPreferenceClick flips the
 * value, persists it and calls notifyChanged so the list redraws the row, which reads the stored
 * value again.
 */
package com.obvatra.SetingsWallpaper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvatra.In_the_garden.R;

public class ImageCheckBoxPreference extends CheckBoxPreference implements 
Preference.OnPreferenceClickListener
{
	   private static final String ANDROID_NS="http://schemas.android.com/apk/res/android";
	   /**
	    * Namespace of the app's own attributes, such as pict, in preference XML.
	    */
	   private static final String PREFERENCE_NS="http://obvatra.com";
	   
	   private final String mText;
	   private TextView mTextMain;
	   private CheckBox mCheckBox;
	   private ImageView mImageView;
	   private Drawable mImageRes;
	   private boolean mState;
	   private boolean mDefaultValue;
	   /**
	    * Set first in the constructor because getAttributeStringValue reads resources through it.
	    */
	   Context con;
	   
	   public ImageCheckBoxPreference(Context context, AttributeSet attrs){
		  super(context,attrs); 
		  
		  this.con = context;
		  // With recycling off the list builds a fresh row through onCreateView; the version check
		  // keeps the call off older releases.
		  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) setRecycleEnabled(false);
		  
		  mText = getAttributeStringValue(attrs, ANDROID_NS, "title");
	      mDefaultValue = attrs.getAttributeBooleanValue(ANDROID_NS, "defaultValue", false);
	      // pict names a drawable resource; without it the app's main icon is used.
	      mImageRes = context.getResources().
	      getDrawable(attrs.getAttributeResourceValue(PREFERENCE_NS, "pict",R.drawable.main_icon));
	   }
	   
	   private String getAttributeStringValue(AttributeSet attrs,String namespace,String name){
			String mname = "";
			
			try{
				// A resource reference yields its string; a literal value gives id 0, getString
				// throws, and the raw text is used instead; an absent attribute ends as an empty
				// string.
				mname = con.getResources().getString(attrs.getAttributeResourceValue(namespace, name, 0));
			}catch(Exception e){
			    mname = attrs.getAttributeValue(namespace, name); }
			
			if(mname == null) mname = "";		
			
				return mname;
		}
	   
	   @Override protected View onCreateView(ViewGroup parent) {
		   // Read on every build so a redrawn row shows what was last stored.
		   mState = getPersistedBoolean(mDefaultValue);
	       RelativeLayout layout = null; 
		   
	       try {
	    	   LayoutInflater mInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    	   layout = (RelativeLayout)mInflater.inflate(R.layout.image_checkbox_preference, parent,false);
	    	    
	    	   mTextMain = (TextView) layout.findViewById(R.id.text_image_checkbox);
	    	   mImageView = (ImageView)layout.findViewById(R.id.im_image_checkbox);
	    	   mCheckBox = (CheckBox)layout.findViewById(R.id.check_image_checkbox);
	    	   
	    	   mTextMain.setText(mText);
	    	   mImageView.setImageDrawable(mImageRes);
	    	   mCheckBox.setChecked(mState);
		 
	    	   setOnPreferenceClickListener(this);

	       } catch(Exception e){ Log.d("logo", "Error: onCreateView.."); } 
		    
		   return layout;
	   }
	     	   
	   @Override public void onBindView(View view) { 
		   super.onBindView(view);
		   }
	   
	   public void setEnabled(boolean enabled) {
		   super.setEnabled(enabled); }
	   
	   @Override
	public boolean onPreferenceClick(Preference preference) {
		boolean handled = false;
		if (mCheckBox != null) {
			
			// The new state is the opposite of what the checkbox shows, e.g. shown checked gives
			// false.
			boolean  keyCPressed=mCheckBox.isChecked();
			
			if (!keyCPressed) {
				mState = true;
			} else {
				mState = false;}
			
			// Skipped when there is no key or persistence is off; mState still changes but nothing
			// is stored.
			if (shouldPersist()) {
				persistBoolean(mState); }
			
			notifyChanged();
			handled = true;
		}
		
		// False only when no row has been built yet, so other click handling may still run.
		return handled;
	}

}
