/*
 * Shows the stored categories in a list the user can reorder by dragging, and saves the new order
 * on request. LoadCategoriesTask reads the rows from CategoryDatabase on a background thread and
 * fills both the categories list and rootAdapter; if the table is empty it calls
 * refreshCategories. That method's FetchCategoriesTask downloads categories, stores them after two
 * fixed entries, then starts another LoadCategoriesTask. Drag moves call itemTouchOnMove, which
 * swaps the same positions in categories and rootAdapter, and the save menu item numbers
 * categories by position and writes them through SaveCategoriesTask.
 */
package com.velvotia.news;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter_extensions.drag.ItemTouchCallback;
import com.mikepenz.fastadapter_extensions.drag.SimpleDragCallback;
import com.mikepenz.fastadapter_extensions.utilities.DragDropUtil;
import com.velvotia.news.adapter.category.Category;
import com.velvotia.news.adapter.category.FilterOption;
import com.velvotia.news.adapters.OfflineCategoryAdapter;
import com.velvotia.news.database.CategoryDatabase;
import com.velvotia.news.network.ApiClient;
import com.velvotia.news.network.CategoryRepository;
import com.velvotia.news.network.WordPressApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import retrofit2.Call;
import retrofit2.Response;

public class AddContentActivity extends AppCompatActivity implements ItemTouchCallback {

    /**
     * Mirrors the items in rootAdapter position for position; itemTouchOnMove and
     * LoadCategoriesTask change both together, and the save action reads the order from this list,
     * so changing only one would save an order different from the one shown.
     */
    private List<FilterOption> categories = new ArrayList<>();
    SwipeRefreshLayout refreshLayout ;
    LinearLayoutManager layoutManager;
    FastItemAdapter<OfflineCategoryAdapter> adapter;
    ItemAdapter rootAdapter;

    /**
     * Page number passed by FetchCategoriesTask both to categoryPager and to the direct
     * getCategories request.
     */
    int page = 1 ;
    CategoryRepository categoryPager;



    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppConfig.init(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_content);

        final Toolbar toolbar = findViewById(R.id.toolbarAddContent);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_chevron_left));
        toolbar.setNavigationOnClickListener(new AddContentBackListener(this));

        // Assigns the recyclerView field declared further down; the decoration, layout manager,
        // adapter, scroll listener and drag helper below all need it, so this must come first.
        recyclerView = findViewById(R.id.addContentRecyclerView);
        refreshLayout = findViewById(R.id.swipeToRefresh);
        refreshLayout.setOnRefreshListener(new AddContentRefreshListener(this));
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent),
                getResources().getColor(R.color.md_green_500),
                getResources().getColor(R.color.md_yellow_500),
                getResources().getColor(R.color.md_orange_500),
                getResources().getColor(R.color.md_deep_purple_500));


        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(),
                DividerItemDecoration.HORIZONTAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        final LayoutAnimationController controller
                = AnimationUtils.loadLayoutAnimation(getApplicationContext(), R.anim.layout_animation_from_bottom);

        layoutManager = new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setLayoutAnimation(controller);

        // Items shown in the list live in rootAdapter, which is added to the outer adapter at
        // index 1; the drag code moves items by rootAdapter positions.
        rootAdapter = ItemAdapter.items();
        adapter = new FastItemAdapter<>();
        adapter.withSelectable(true);
        adapter.addAdapter(1, rootAdapter);
        recyclerView.setAdapter(adapter);

        recyclerView.scheduleLayoutAnimation();

        final AddContentScrollListener scrollListener = new AddContentScrollListener(this);
        recyclerView.addOnScrollListener(scrollListener);
        // Passing this activity as the ItemTouchCallback routes each drag step to itemTouchOnMove;
        // the ItemTouchHelper then attaches that callback to the list.
        dragCallback = new SimpleDragCallback(this);
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        adapter.withSavedInstanceState(savedInstanceState);


        database = CategoryDatabase.getInstance(this.getApplicationContext());

        apiService = ApiClient.getRetrofit().create(WordPressApi.class);

        // The repository is set to parent 0, no search, hidden empty categories and caching, and
        // gets a listener; it is only loaded later, inside FetchCategoriesTask.
        categoryPager = new CategoryRepository(apiService,getApplicationContext());
        categoryPager.setParent(0);
        categoryPager.setSearch(null);
        categoryPager.setHideEmpty(true);
        categoryPager.setCacheEnabled(true);
        categoryPager.setListener(new AddContentSectionsListener(this));
        // The spinner is shown before the first load; LoadCategoriesTask turns it off when it
        // finishes, whether or not rows were found.
        refreshLayout.setRefreshing(true);
        new LoadCategoriesTask().execute();
    }

    int totalPages;


    WordPressApi apiService;
    private RecyclerView recyclerView;

    private SimpleDragCallback dragCallback;
    private ItemTouchHelper itemTouchHelper;

    private boolean fetched;

    private void refreshCategories(){
        // Set before the fetch starts so that the LoadCategoriesTask run after it does not call
        // this method again if the table is still empty, which would otherwise repeat the fetch
        // without end.
        fetched = true;
        if (!refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(true);
        }
        new FetchCategoriesTask().execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater =  getMenuInflater();
        menuInflater.inflate(R.menu.action_menu,menu);
        menu.findItem(R.id.action_save_settings).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_save_settings){
            // Order values come from the current list positions, so after dragging the third item
            // to the top it is saved with order 0 and the old first item with order 1.
            for (int i = 0 ; i < categories.size() ; i++){
                categories.get(i).setOrder(i);
            }
            new SaveCategoriesTask().execute(categories);

        }
        return super.onOptionsItemSelected(item);
    }

    CategoryDatabase database;


    /**
     * Nothing to do on drop, because itemTouchOnMove has already updated both lists at every step.
     */
    @Override
    public void itemTouchDropped(int oldPosition, int newPosition) {
    }

    @Override
    public boolean itemTouchOnMove(int oldPosition, int newPosition) {

        // Swapping categories at the same positions as rootAdapter keeps the saved order equal to
        // the shown order; returning true accepts the move.
        Collections.swap(categories, oldPosition, newPosition);
        DragDropUtil.onMove(rootAdapter, oldPosition, newPosition);
        return true;
    }


    public class SaveCategoriesTask extends AsyncTask<List<FilterOption> , Void, Void> {
        @Override
        protected Void doInBackground(List<FilterOption>... lists) {

            final CategoryDatabase database = CategoryDatabase.getInstance(getApplicationContext());
            // Writes the list passed to execute, which is the reordered categories list with its
            // order values set.
            database.contentDao().insertSections(lists[0]);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Toast.makeText(getApplicationContext(),
                    "Saved successfully",Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Loads the saved categories from the database, fetching them first if none are stored.
     */
    public class LoadCategoriesTask extends AsyncTask<Void, Integer, List<FilterOption>>{

        @Override
        protected List<FilterOption> doInBackground(Void... voids) {
            final CategoryDatabase database = CategoryDatabase.getInstance(getApplicationContext());

            // If the table is empty, null is returned and onPostExecute starts a fetch, once; the
            // fetch later starts a new LoadCategoriesTask that reads the stored rows.
            if (database.contentDao().getSections().size() == 0){
                return null;
            }

            Log.e("CategoryDao","" + database.contentDao().getAll().size());

            return database.contentDao().getSections();
        }

        @Override
        protected void onPostExecute(List<FilterOption> sections) {
            super.onPostExecute(sections);
            if (sections != null){
                // Every stored row is read, so they replace the list instead of adding to it.
                categories.clear();
                rootAdapter.clear();
                categories.addAll(sections);
                for ( FilterOption fetchedCategory : sections){
                    rootAdapter.add(new OfflineCategoryAdapter(
                            fetchedCategory, getApplicationContext()));
                }
                Log.e("CategoryDao","Fetched category " + sections.size());
            }
            if (refreshLayout.isRefreshing())
                refreshLayout.setRefreshing(false);
            if (sections == null && !fetched)
                refreshCategories();
        }
    }

    /**
     * Written by FetchCategoriesTask on its background thread and read there right after; it stays
     * null until a request returns without an IOException.
     */
    private Response<List<Category>> categoriesResponse;

    public class FetchCategoriesTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {

            // The repository load and the direct request below use the same page; the categories
            // stored in the database come only from the direct request's response.
            categoryPager.setPage(page);
            categoryPager.load();
            final Call<List<Category>> categoriesCall
                    = ApiClient.getRetrofit().create(WordPressApi.class).
                    getCategories(page,0,100);
            try {
                // Runs the request synchronously, which is allowed because doInBackground is off
                // the main thread; an IOException is printed and leaves categoriesResponse as it
                // was.
                categoriesResponse = categoriesCall.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if(categoriesResponse != null && categoriesResponse.body() != null){

                List<FilterOption> sorted = new ArrayList<>();

                // Two fixed entries with orders 1 and 2 are placed ahead of the downloaded
                // categories.
                FilterOption mostPopular = new FilterOption("Most Popular",-999,false,1);
                FilterOption mostCommented = new FilterOption("Most Commented",-998,
                        false,2);

                sorted.add(mostPopular);
                sorted.add(mostCommented);

                // Downloaded categories get orders from 3 upward by index: the first gets 3 and
                // the second 4, so they come after the two fixed entries.
                for (int i = 0; i < categoriesResponse.body().size(); i++) {
                    sorted.add(new FilterOption(
                            categoriesResponse.body().get(i).getName(),
                            categoriesResponse.body().get(i).getId(),false,i + 3
                    ));
                }

                database.contentDao().insertSections(sorted);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Reloads from the database whether or not the fetch stored anything; since fetched is
            // already true, an empty table now only stops the spinner instead of fetching again.
            new LoadCategoriesTask().execute();
        }
    }
}
