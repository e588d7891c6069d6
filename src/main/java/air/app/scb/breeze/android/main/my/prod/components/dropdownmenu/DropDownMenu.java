package air.app.scb.breeze.android.main.my.prod.components.dropdownmenu;

import air.app.scb.breeze.android.main.my.prod.R;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A row of menu titles; a tap on a title opens its list in a popup below it, a tap on a list entry
 * shows it as the title, closes the popup and tells the OnMenuSelectedListener (entry, list size,
 * this menu's id, whether the last entry was picked).
 */
public class DropDownMenu extends LinearLayout {
    public Context context;
    public int mMenuCount = 1;
    public int mShowCount = 5;
    public int dropdownWidth = LayoutParams.WRAP_CONTENT;
    public boolean showCheck;
    public boolean showDivider;
    public int mMenuTitleTextSize = 12;
    public int mMenuTitleTextColor;
    public int mMenuListTextSize = 12;
    public int mMenuListTextColor;
    public int mMenuBackColor;
    public int mMenuListTextClickedColor;
    public int mMenuPressedBackColor;
    public int mMenuPressedTitleTextColor;
    public int mMenuListBackColor;
    public int mMenuListSelectorRes;
    public int mCheckIcon;
    public int mArrowMarginTitle;
    /** The id passed to the listener, so one listener can tell several menus apart. */
    public int menuId;
    public String[] defaultMenuTitle;
    public ArrayList<String[]> mMenuItems = new ArrayList<>();
    public ArrayList<TextView> titleViews = new ArrayList<>();
    public ArrayList<MenuListAdapter> adapters = new ArrayList<>();
    public OnMenuSelectedListener menuSelectedListener;
    public PopupWindow popupWindow;
    public int openColumn = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(HORIZONTAL);
    }

    public void setmMenuCount(int count) { mMenuCount = count; }
    public void setmShowCount(int count) { mShowCount = count; }
    public void setDropdownWidth(int width) { dropdownWidth = width; }
    public void setShowCheck(boolean show) { showCheck = show; }
    public void setShowDivider(boolean show) { showDivider = show; }
    public void setmMenuTitleTextSize(int size) { mMenuTitleTextSize = size; }
    public void setmMenuTitleTextColor(int color) { mMenuTitleTextColor = color; }
    public void setmMenuListTextSize(int size) { mMenuListTextSize = size; }
    public void setmMenuListTextColor(int color) { mMenuListTextColor = color; }
    public void setmMenuBackColor(int color) { mMenuBackColor = color; }
    public void setmMenuListTextClickedColor(int color) { mMenuListTextClickedColor = color; }
    public void setmMenuPressedBackColor(int color) { mMenuPressedBackColor = color; }
    public void setmMenuPressedTitleTextColor(int color) { mMenuPressedTitleTextColor = color; }
    public void setmMenuListBackColor(int color) { mMenuListBackColor = color; }
    public void setmMenuListSelectorRes(int res) { mMenuListSelectorRes = res; }
    public void setmCheckIcon(int icon) { mCheckIcon = icon; }
    public void setmArrowMarginTitle(int margin) { mArrowMarginTitle = margin; }
    public void setDefaultMenuTitle(String[] titles) { defaultMenuTitle = titles; }
    public void setMenuSelectedListener(OnMenuSelectedListener listener) { menuSelectedListener = listener; }
    public void setMenuId(int id) { menuId = id; }

    /** Builds one title per column, each showing its default title (or its first entry). */
    public void setmMenuItems(ArrayList<String[]> items) {
        mMenuItems = items;
        removeAllViews();
        titleViews.clear();
        adapters.clear();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < mMenuCount && i < items.size(); i++) {
            final int column = i;
            View item = inflater.inflate(R.layout.menu_item, this, false);
            item.setBackgroundColor(mMenuBackColor);
            View divider = item.findViewById(R.id.iv_divider);
            divider.setVisibility(showDivider && i > 0 ? View.VISIBLE : View.GONE);
            TextView title = (TextView) item.findViewById(R.id.tv_menu_title);
            title.setTextSize(mMenuTitleTextSize);
            title.setTextColor(mMenuTitleTextColor);
            String[] entries = items.get(i);
            if (defaultMenuTitle != null && i < defaultMenuTitle.length) {
                title.setText(defaultMenuTitle[i]);
            } else if (entries.length > 0) {
                title.setText(entries[0]);
            }
            titleViews.add(title);

            MenuListAdapter adapter = new MenuListAdapter(context, entries);
            adapter.setTextSize(mMenuListTextSize);
            adapter.setTextColor(mMenuListTextColor);
            adapter.setTextClickedColor(mMenuListTextClickedColor);
            adapter.setCheckIcon(mCheckIcon);
            adapter.setShowCheck(showCheck);
            adapters.add(adapter);

            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null && popupWindow.isShowing() && openColumn == column) {
                        hideWindow();
                    } else {
                        showWindow(column, v);
                    }
                }
            });
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void showWindow(final int column, View anchor) {
        hideWindow();
        View content = LayoutInflater.from(context).inflate(R.layout.popupwindow_menu, null);
        final ListView list = (ListView) content.findViewById(R.id.lv_menu);
        list.setBackgroundColor(mMenuListBackColor);
        if (mMenuListSelectorRes != 0) {
            list.setSelector(mMenuListSelectorRes);
        }
        final MenuListAdapter adapter = adapters.get(column);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String[] entries = mMenuItems.get(column);
                initMenuTitle(column, position, entries[position]);
                adapter.setSelectIndex(position);
                hideWindow();
                if (menuSelectedListener != null) {
                    menuSelectedListener.onSelected(view, position, entries.length, menuId,
                            position == entries.length - 1);
                }
            }
        });
        popupWindow = new PopupWindow(content, dropdownWidth, LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(mMenuListBackColor));
        popupWindow.setOutsideTouchable(true);
        openColumn = column;
        titleViews.get(column).setTextColor(mMenuPressedTitleTextColor);
        popupWindow.showAsDropDown(anchor);
    }

    public void hideWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (openColumn >= 0 && openColumn < titleViews.size()) {
            titleViews.get(openColumn).setTextColor(mMenuTitleTextColor);
        }
        openColumn = -1;
    }

    /** Shows the given title on a column (the entry index is the one now selected). */
    public void initMenuTitle(int column, int index, String title) {
        if (column >= 0 && column < titleViews.size()) {
            titleViews.get(column).setText(title);
        }
    }

    /** Marks the entry as selected in every column's list. */
    public void refreshListView(int index) {
        for (MenuListAdapter adapter : adapters) {
            adapter.setSelectIndex(index);
            adapter.notifyDataSetChanged();
        }
    }
}
