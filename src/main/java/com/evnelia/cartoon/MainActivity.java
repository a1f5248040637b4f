/*
 * Hosts six pages in one container and switches between them from a row of tab views. Child i of
 * the tabs group selects fragments[i], so the layout must not hold more tab children than the
 * array has pages. Every page is built up front but added to the container only when it is first
 * selected. Later switches hide the current page and show the chosen one, so each page keeps its
 * state.
 */
package com.evnelia.cartoon;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evnelia.cartoon.base.BaseActivity;
import com.evnelia.cartoon.fragment.ComicFrament;
import com.evnelia.cartoon.fragment.HomeFrament;
import com.evnelia.cartoon.fragment.ImageFrament;
import com.evnelia.cartoon.fragment.SettingFragment;
import com.evnelia.cartoon.fragment.Tab2Frament;
import com.evnelia.cartoon.fragment.Tab4Fragment;
import com.mnqou.mbian.keadsa.R;

/**
 * 主界面：底部六个标签切换页面
 */
public class MainActivity extends BaseActivity {
    private final Fragment[] fragments = {new ImageFrament(), new HomeFrament(), new Tab2Frament(),
            new ComicFrament(), new Tab4Fragment(), new SettingFragment()};
    /**
     * Index of the page on show. It stays -1 until the first selectTab, so there is nothing to
     * hide then.
     */
    private int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        ViewGroup tabs = findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            int index = i;
            tabs.getChildAt(i).setOnClickListener(view -> selectTab(index));
        }
        selectTab(0);
    }

    /**
     * 页面第一次选中时才创建，之后只切换显示
     */
    private void selectTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != -1) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.container, fragments[index]);
        }
        // commitNow applies the change at once, so isAdded() is already true if the same page is
        // chosen again.
        transaction.commitNow();
        ViewGroup tabs = findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == index);
        }
        current = index;
    }
}
