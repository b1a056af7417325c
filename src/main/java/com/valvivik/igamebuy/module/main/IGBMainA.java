/*
 * Main screen that holds four tab fragments in a ViewPager kept in step with a bottom navigation
 * bar. initData() builds the fragments in the order given by the INDEX_ constants. initView()
 * attaches the pager adapter and links the pager and the navigation bar both ways. An intent sent
 * to an existing instance can carry a page index, which onNewIntent() applies. Back exits only on
 * a second press within two seconds. go2CategoryPage() switches to the category tab and passes the
 * request to that fragment.
 */
package com.valvivik.igamebuy.module.main;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.IgbActivityMainBinding;
import com.valvivik.igamebuy.module.main.fragment.cart.CartF;
import com.valvivik.igamebuy.module.main.fragment.category.CategoryF;
import com.valvivik.igamebuy.module.main.fragment.home.HomeF;
import com.valvivik.igamebuy.module.main.fragment.mine.MineF;
import com.valvivik.igamebuy.utils.ScreenUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

public class IGBMainA extends BaseActivity<IGBMainP, IgbActivityMainBinding> implements IGBMainC.View {
    private static final String TAG = "IGBMainA";
    /**
     * Extra key for the page index. It is read in onNewIntent, when an already running instance
     * receives the intent.
     */
    private static final String FRAGMENT_INDEX = "fragment_index";

    /**
     * These positions must match the order of mFragmentList and of the navigation menu items,
     * because onPageSelected uses the pager position as the menu index.
     */
    public static final int INDEX_HOME = 0;
    public static final int INDEX_CATEGORY = 1;
    public static final int INDEX_CART = 2;
    public static final int INDEX_MINE = 3;
    /**
     * The pager adapter reads this list, so it must be filled before the pager asks for pages.
     */
    private List<Fragment> mFragmentList;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, IGBMainA.class);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, int index) {
        Intent intent = new Intent(context, IGBMainA.class)
                .putExtra(FRAGMENT_INDEX, index);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // -1 means the extra is absent, so startActivity(context) leaves the current page as it
        // is. For example, index 2 shows the cart page.
        int fragmentIndex = intent.getIntExtra(FRAGMENT_INDEX, -1);
        if (fragmentIndex >= 0) {
            binding.igbHomeViewpager.setCurrentItem(fragmentIndex);
        }
    }

    @Override
    protected void initData() {
        HomeF homeF = new HomeF();
        CategoryF categoryF = new CategoryF();
        CartF cartF = new CartF();
        MineF mineF = new MineF();

        // Order sets each page position: home 0, category 1, cart 2, mine 3.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(homeF);
        mFragmentList.add(categoryF);
        mFragmentList.add(cartF);
        mFragmentList.add(mineF);
    }

    @Override
    protected void initView() {
        // 设置底部导航的 itemIconTintList
        // 当设置了颜色时照片不显示， 需要设置为null，才会显示原来的颜色
        binding.igbHomeBottomNavView.setItemIconTintList(null);

        // Logs the resolved locale, the tab label strings and the menu titles, which helps when
        // comparing label resources with what the menu shows.
        android.util.Log.d(TAG, "initView locale=" + getResources().getConfiguration().locale
                + ", string_home=" + getString(R.string.igb_bottom_nav_menu_home)
                + ", string_category=" + getString(R.string.igb_bottom_nav_menu_category)
                + ", string_cart=" + getString(R.string.igb_bottom_nav_menu_cart)
                + ", string_mine=" + getString(R.string.igb_bottom_nav_menu_mine));
        android.util.Log.d(TAG, "initView menu titles before listener: home="
                + binding.igbHomeBottomNavView.getMenu().getItem(0).getTitle()
                + ", category=" + binding.igbHomeBottomNavView.getMenu().getItem(1).getTitle()
                + ", cart=" + binding.igbHomeBottomNavView.getMenu().getItem(2).getTitle()
                + ", mine=" + binding.igbHomeBottomNavView.getMenu().getItem(3).getTitle());
        // ViewPager 加载 Fragment 列表
        binding.igbHomeViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance from the list rather than creating a new fragment.
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                // Four pages, one per navigation item.
                return mFragmentList.size();
            }
        });
        // ViewPager 页面变化时激活对应的 带底部导航的 item
        binding.igbHomeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Checks the menu item at the same index as the page. This works only while menu
                // order and list order agree.
                binding.igbHomeBottomNavView.getMenu().getItem(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // A limit of 4 covers the three other pages, so none of them is torn down when switching
        // tabs. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
        binding.igbHomeViewpager.setOffscreenPageLimit(4);
        // 底部导航 item 点击事件
        binding.igbHomeBottomNavView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        // The item is checked here by hand because the listener returns false, and
                        // a false return stops the view from applying its own selection.
                        item.setChecked(true);
                        // ViewPager 手动指向对应的页面
                        int id = item.getItemId();
                        // A menu id not listed here leaves the pager on its current page.
                        if (id == R.id.igb_bottom_nav_home) {
                            binding.igbHomeViewpager.setCurrentItem(INDEX_HOME);
                        } else if (id == R.id.igb_bottom_nav_category) {
                            binding.igbHomeViewpager.setCurrentItem(INDEX_CATEGORY);
                        } else if (id == R.id.igb_bottom_nav_cart) {
                            binding.igbHomeViewpager.setCurrentItem(INDEX_CART);
                        } else if (id == R.id.igb_bottom_nav_mine) {
                            binding.igbHomeViewpager.setCurrentItem(INDEX_MINE);
                        }
                        return false;
                    }
                });

        // 设置底部导航图标大小
        binding.igbHomeBottomNavView.setItemIconSize(ScreenUtils.dpToPx(this, 25.0F));
    }

    /**
     * Time of the last back press that showed the toast. Starting at 0 means the first press
     * always shows it.
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        // For example, a toast at time t followed by a press at t+1500 ms exits. A press at t+2500
        // ms shows the toast again and resets the time.
        if (System.currentTimeMillis() - firstTime > 2000) {
            Toast.makeText(this, R.string.gd_again_up, Toast.LENGTH_SHORT).show();
            firstTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected IgbActivityMainBinding getViewBinding() {
        return IgbActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBMainP createPresenter() {
        return new IGBMainP(this);
    }

    @Override
    public void go2CategoryPage(int type, long categoryId) {
        // The category page is made current before the request is passed to it.
        binding.igbHomeViewpager.setCurrentItem(INDEX_CATEGORY);

        // Takes the fragment at position INDEX_CATEGORY in the fragment manager's list and passes
        // the type and category id to it. When that entry is null, the request is skipped.
        CategoryF categoryF = (CategoryF) getSupportFragmentManager().getFragments().get(INDEX_CATEGORY);
        if (categoryF != null) {
            Log.i(TAG, "go2CategoryPage: categoryId=" + categoryId);
            categoryF.getGoodsListWithCategoryId(type, categoryId);

        }
    }

}
