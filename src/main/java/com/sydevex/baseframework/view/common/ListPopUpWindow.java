/*
 * PopupWindow whose content view closes the popup when the back key is pressed, because it takes
 * focus and listens for keys itself.
 */
package com.sydevex.baseframework.view.common;

import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

public class ListPopUpWindow extends PopupWindow
{
	@Override
	public void setContentView(View contentView)
	{
		// A null view is ignored entirely, so any earlier content stays.
		if (contentView != null)
		{
			super.setContentView(contentView);
			// The view must take focus in touch mode, or key events never reach the listener.
			contentView.setFocusable(true);
			contentView.setFocusableInTouchMode(true);
			contentView.setOnKeyListener(new View.OnKeyListener()
			{
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event)
				{
					if (keyCode == KeyEvent.KEYCODE_BACK)
					{
						dismiss();
						return true;
					}	
					return false;
				}
			});
		}
	}

	public ListPopUpWindow(View contentView, int width, int height,
			boolean focusable)
	{
		// The superclass constructor passes its view through setContentView, so the back-key
		// handling applies here too.
		super(contentView, width, height, focusable);
	}
}
