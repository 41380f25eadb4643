/*
 * Provides a settings row that opens a link: the constructor reads link, title and picture from
 * XML attributes, onCreateView draws the row and registers the preference as its own click
 * listener, and a click hands the link to any activity that can view it.
 */
package com.obvatra.SetingsWallpaper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvatra.In_the_garden.R;

public class ImageLink extends Preference
  implements Preference.OnPreferenceClickListener
{
  private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  /**
   * Namespace of the app's own link and pict attributes.
   */
  private static final String PREFERENCE_NS = "http://obvatra.com";
  private final String mLink;
  private final String mText;
  private TextView mTextMain;
  private ImageView mImageView;
  private Drawable mImageRes;
  Context con;

  public ImageLink(Context context, AttributeSet attrs)
  {
    super(context, attrs);

    this.con = context;
    
    // Read as raw text rather than a resource reference, so the link must be written literally in
    // XML.
    this.mLink = attrs.getAttributeValue(PREFERENCE_NS, "link");
    this.mText = getAttributeStringValue(attrs, ANDROID_NS,"title");
    this.mImageRes = context.getResources().getDrawable(attrs.getAttributeResourceValue(PREFERENCE_NS, "pict", R.drawable.main_icon));
  }
  
  private String getAttributeStringValue(AttributeSet attrs,String namespace,String name){
		String mname = "";
		
		try{
			// A resource reference yields its string; a literal value gives id 0, getString
			// throws, and the raw text is used; an absent attribute becomes an empty string.
			mname = con.getResources().getString(attrs.getAttributeResourceValue(namespace, name, 0));
		}catch(Exception e){
		    mname = attrs.getAttributeValue(namespace, name); }
		
		if(mname == null) mname = "";		
		
			return mname;
	}
  
  protected View onCreateView(ViewGroup parent)
  {
    RelativeLayout layout = null;
    try {
      LayoutInflater mInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      layout = (RelativeLayout)mInflater.inflate(R.layout.imagelink, parent, false);
      this.mTextMain = ((TextView)layout.findViewById(R.id.text_image_link));
      this.mImageView = ((ImageView)layout.findViewById(R.id.im_image_link));
      this.mTextMain.setText(this.mText);
      this.mImageView.setImageDrawable(this.mImageRes);
      setOnPreferenceClickListener(this);
    }
    catch (Exception e)
    {
    }
    return layout;
  }

  public void onBindView(View view)
  {
    super.onBindView(view);
  }

  public boolean onPreferenceClick(Preference preference)
  {
    boolean handled = false;
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(this.mLink));
      // Launched from the preference's context; if no app can view the link the click is reported
      // as unhandled.
      getContext().startActivity(intent);
      handled = true;
    } catch (ActivityNotFoundException e) {
    }
    // True tells the framework the click was consumed.
    return handled;
  }
}
