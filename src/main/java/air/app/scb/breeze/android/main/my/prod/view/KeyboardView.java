/*
 * A three-column grid that shows keypad keys supplied by KeyboardAdapter. The key color read from
 * layout attributes is handed to the adapter when the grid is built, and a listener set on this
 * view is forwarded to that adapter.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.adapter.KeyboardAdapter;
import air.app.scb.breeze.android.main.my.prod.listener.OnKeyboardListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.GridView;

public class KeyboardView extends GridView {
	public Context context;
	public KeyboardAdapter keyboardAdapter;
	public int keyColor;

	public KeyboardView(Context context) {
		this(context, null);
	}

	public KeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// With no attributes, keyColor stays 0, so the adapter receives that int rather than the
		// Color.BLACK fallback.
		if (attrs != null) {
	        TypedArray t = getContext().obtainStyledAttributes(attrs,
	                R.styleable.KeyboardView);
	        keyColor = t.getColor(0, Color.BLACK);
	        t.recycle();
		}
		// Must run after keyColor is read, because the int is passed by value when the adapter is
		// created and later changes to the field do not reach it.
		initView();
	}

	/**
	 * 初始化键盘布局
	 */
	public final void initView() {
        this.setNumColumns(3);
		this.setSelector(new ColorDrawable(Color.TRANSPARENT));
		keyboardAdapter = new KeyboardAdapter(context, keyColor);
		this.setAdapter(keyboardAdapter);
	}

	/**
	 * 设置监听事件
	 * 
	 * @param onkeyboardListener
	 *            监听事件
	 */
	public void setOnKeyboardListener(OnKeyboardListener onkeyboardListener) {
		// Depends on initView having created the adapter in the constructor.
		keyboardAdapter.setOnKeyboardListener(onkeyboardListener);
	}

}
