package com.velvotia.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvotia.news.network.ApiClient;
import com.velvotia.news.network.WordPressApi;
import com.google.firebase.auth.FirebaseAuth;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import org.jsoup.Jsoup;
import retrofit2.Call;

/**
 * Will be used to take inputs from user for posting comments.
 */
public class AddCommentActivity extends AppCompatActivity {

    public TextInputEditText nameEditText;

    public TextInputEditText emailEditText;

    public TextInputEditText contentEditText;

    private String name;
    private String email;
    private String content;

    private String commentBody; // Body of parent comment. Only displayed if not null.
    private String author;      // Author of parent comment.
    private String authorImage; // Avatar URL of parent comment's author.
    private String time;        // Posted time for parent comment.

    public TextView toolbarTitle;
    public Toolbar toolbar;
    private SharedPreferences prefs;

    private int postId, parentId;

    private boolean resumed;

    /**
     * Simply used to save the email & name of the user , so that it can be prefilled later on
     * @param name name of the user
     * @param email email of the user
     */
    private void saveCommenter(final String name , final String email){
        // Keys must match the ones prefillCommenter reads; apply() writes in the background, so a
        // failed write is not reported here.
        @SuppressLint("CommitPrefEdits")
        final SharedPreferences.Editor editor =  prefs.edit();
        editor.putString("comment_name", name);
        editor.putString("comment_email", email);
        editor.apply();
    }


    /**
     * Shows a simple success dialog.
     */
    final void showSuccessDialog(final String title, final String message) {
        AlertDialog.Builder builder;
        // The night dialog theme is used only on SDK 21 and above; older devices always get the
        // default builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this);
            if (AppConfig.darkMode){
                builder = new AlertDialog.Builder(this,R.style.NightDialogTheme);
            }
        } else
            builder = new AlertDialog.Builder(this);

        builder.setTitle(title);
        // The message is appended directly after the success text, with no separator added.
        builder.setMessage(getResources().getString(R.string.posting_success_body) + message);
        builder.setPositiveButton(android.R.string.yes, new AddCommentFinishListener(this));
        builder.setNegativeButton(android.R.string.no, new AddCommentCancelListener(this));
        // The final builder call runs only while resumed is true, between onResume and onPause;
        // when paused it is skipped.
        if (resumed) {
            builder.show();
        }
    }


    /**
     * Shows the name and email address of the logged in user.
     */
    private void prefillCommenter(){
        // Support for FirebaseAuth
        final FirebaseAuth mAuth = FirebaseAuth.getInstance();
        // When mAuth.getCurrentUser() is non-null, only its display name and email fill the fields
        // and the saved preferences are skipped, even if one of them is null.
        if (mAuth != null && mAuth.getCurrentUser() != null){
            if (mAuth.getCurrentUser().getDisplayName() != null){
                nameEditText.setText(mAuth.getCurrentUser().getDisplayName());
            }
            if (mAuth.getCurrentUser().getEmail() != null) {
                emailEditText.setText(mAuth.getCurrentUser().getEmail());
            }
            return;
        }

        // Anonymous user. Let's prefill with SharedPreferences.
        nameEditText.setText(prefs.getString("comment_name",""));
        emailEditText.setText(prefs.getString("comment_email",""));
    }


    /**
     * Shows the content of the parent comment, whom the user is replying to.
     */
    private void showParentComment(){
        // Remove border only for Reply Activity.
        findViewById(R.id.comment_border).setVisibility(View.GONE);
        findViewById(R.id.replyBtn).setVisibility(View.GONE);
        final View itemLayout = findViewById(R.id.commentItemLayout);

        // The border and reply button are hidden either way; the whole parent item is hidden only
        // when there is no parent body.
        if (commentBody == null){
            itemLayout.setVisibility(View.GONE);
            return;
        }

        final TextView body =  findViewById(R.id.commentsBodyTextView);
        final TextView author = findViewById(R.id.author_title);
        final TextView time =  findViewById(R.id.comment_timestamp);
        final CircleImageView avatarImage = findViewById(R.id.avatar_image);

        body.setText(Jsoup.parse(commentBody).text());
        author.setText(this.author);
        time.setText(this.time);
        Glide.with(getApplicationContext()).load(authorImage).into(avatarImage);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // prefs is read first because it holds the theme index, default 0. setTheme runs before
        // super.onCreate and setContentView so the layout inflates with that theme.
        prefs = getSharedPreferences(AppConfig.PREFS_NAME,Context.MODE_PRIVATE);
        int themeIndex = prefs.getInt("arg_theme_color",0);
        setTheme(AppConfig.THEMES[themeIndex]);

        AppConfig.init(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_comment);

       // Binding needs the inflated layout; the bound fields are null before this call.
       ButterKnife.bind(this);

        // Missing extras leave postId and parentId at 0 and the strings null. postComment rejects
        // postId 0; a null author keeps the default toolbar title.
        if (getIntent() != null){
            postId = getIntent().getIntExtra("comment_post", 0);
            parentId = getIntent().getIntExtra("arg_parent",0);

            commentBody = getIntent().getStringExtra("arg_comment");
            author = getIntent().getStringExtra("arg_author");
            authorImage = getIntent().getStringExtra("arg_author_img");
            time = getIntent().getStringExtra("arg_time");
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        if (author != null) {
            toolbarTitle.setText("Replying to " + author);
        }
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_chevron_left));
        toolbar.setNavigationOnClickListener(new AddCommentCloseListener(this));

        // Runs after binding and reading the extras, because both are used here.
        showParentComment();

        Log.e("Comment", "Post: " + postId);
        Log.e("Comment", "Parent: " + parentId);

        prefillCommenter();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    /**
     * Posts a comment provided all the fields are filled in
     * @param view instance of view that was clicking
     */
    public void postComment(View view) {
        Toast.makeText(getApplicationContext(),"Posting you comment. Hold on....",Toast.LENGTH_SHORT).show();
        // Checks run in order: post id, name, email, content. The first failure shows a toast and
        // returns before anything is saved or sent.
        this.name = nameEditText.getText().toString();
        this.email = emailEditText.getText().toString();
        this.content = contentEditText.getText().toString();


        // If for some reason, the content provided is invalid
        if (postId == 0){
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.invalid_post),Toast.LENGTH_SHORT).show();
            return;
        }

        if (name == null || TextUtils. isEmpty(name)){
            Toast.makeText(getApplicationContext(),getResources().getString(R.string.error_name_field),Toast.LENGTH_SHORT).show();
            return;
        }

        if (email == null || TextUtils. isEmpty(email)){
            Toast.makeText(getApplicationContext(),getResources().getString(R.string.error_email_field),Toast.LENGTH_SHORT).show();
            return;
        }


        if (content == null || TextUtils. isEmpty(content)){
            Toast.makeText(getApplicationContext(),getResources().getString(R.string.error_comment_field),Toast.LENGTH_SHORT).show();
            return;
        }

        // Saved before sending, so the name and email are prefilled next time even if the request
        // fails.
        saveCommenter(name,email);

        Call request =
                ApiClient.getRetrofit().create(WordPressApi.class)
                        .createComment(postId,parentId,name,email,content);
        Log.e("Making Request","To: "+request.request().url());
        // The result is handled by AddCommentCallback, which receives this activity.
        request.enqueue(new AddCommentCallback(this));
    }
}
