/*
 * Hosts one of several list screens inside a single activity with a toolbar. Callers use the
 * companion go helpers, which put a type key and a JSON payload into the intent. onCreate reads
 * the key, sets the matching toolbar title and replaces the frame_layout content with the matching
 * fragment. The key is a fragment class name, except TYPE_MY_DYNAMIC, which maps to
 * DynamicListFragment with TYPE_MINE. Only the topic selection screen reads the payload. Loading
 * dialogs are dismissed on resume, and activity results are passed to UMShareAPI.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.fragment.AccountMyFansFragment
import com.calbedor.xkb.newsclient.account.fragment.AccountRecommendationFragment
import com.calbedor.xkb.newsclient.clue.fragment.ClueMineFragment
import com.calbedor.xkb.newsclient.dynamic.fragment.DynamicListFragment
import com.calbedor.xkb.newsclient.main.view.Toolbar
import com.calbedor.xkb.newsclient.message.fragment.MessagePushFragment
import com.calbedor.xkb.newsclient.news.fragment.NewsBrowsingHistoryFragment
import com.calbedor.xkb.newsclient.news.fragment.NewsMyCollectionFragment
import com.calbedor.xkb.newsclient.news.fragment.NewsMyLikesFragment
import com.calbedor.xkb.newsclient.topic.data.Topic
import com.calbedor.xkb.newsclient.topic.fragment.TopicListFragment
import com.calbedor.xkb.newsclient.topic.fragment.TopicSelectionFragment
import com.umeng.socialize.UMShareAPI

class FragmentActivity : BaseActivity(R.layout.activity_fragment, StatusBar.IMMERSIVE_DARK) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra key is String::class.java.name, "java.lang.String", which is the same key go
        // writes. A null or unknown type matches neither when below, leaving the default title and
        // an empty frame.
        val type = intent.getStringExtra(String::class.java.name)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setOnNegativeListener { finish() }
        // Titles and fragments are chosen by two parallel when blocks, so a new screen needs a
        // branch with the same key in both. Missing one gives a fragment without a title, or a
        // title over an empty frame.
        when (type) {
            MessagePushFragment::class.java.name -> {
                toolbar.setCenterTitle(getString(R.string.message_title_push))
            }
            ClueMineFragment::class.java.name -> {
                toolbar.setCenterTitle(getString(R.string.clue_title_mine))
            }
            // A plain constant is used here because this screen is DynamicListFragment created
            // with TYPE_MINE, not a no-argument fragment of its own class.
            TYPE_MY_DYNAMIC -> {
                toolbar.setCenterTitle(getString(R.string.dynamic_title_mine))
            }
            NewsBrowsingHistoryFragment::class.java.name -> {
                toolbar.setCenterTitle(getString(R.string.news_title_history))
            }
            NewsMyCollectionFragment::class.java.name -> {
                toolbar.setCenterTitle(getString(R.string.news_title_my_collection))
            }
            NewsMyLikesFragment::class.java.name -> {
                toolbar.setCenterTitle(getString(R.string.news_title_my_likes))
            }
            TopicListFragment::class.java.name -> {
                toolbar.setCenterTitle(getString(R.string.topic_title))
            }
            TopicSelectionFragment::class.java.name -> {
                toolbar.setCenterTitle(getString(R.string.topic_title_selection))
            }
            AccountRecommendationFragment::class.java.name -> {
                toolbar.setCenterTitle(getString(R.string.user_title_recommendation))
            }
            AccountMyFansFragment::class.java.name -> {
                toolbar.setCenterTitle(getString(R.string.user_title_my_fans))
            }
        }
        // Each branch installs a new fragment instance, including when the activity is recreated.
        // commitAllowingStateLoss lets the commit go through even after state has been saved, but
        // the transaction is then not kept in the saved state.
        when (type) {
            MessagePushFragment::class.java.name -> {
                supportFragmentManager.beginTransaction().replace(R.id.frame_layout, MessagePushFragment())
                    .commitAllowingStateLoss()
            }
            ClueMineFragment::class.java.name -> {
                supportFragmentManager.beginTransaction().replace(R.id.frame_layout, ClueMineFragment())
                    .commitAllowingStateLoss()
            }
            TYPE_MY_DYNAMIC -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frame_layout, DynamicListFragment.newInstance(DynamicListFragment.TYPE_MINE))
                    .commitAllowingStateLoss()
            }
            NewsBrowsingHistoryFragment::class.java.name -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frame_layout, NewsBrowsingHistoryFragment())
                    .commitAllowingStateLoss()
            }
            NewsMyCollectionFragment::class.java.name -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frame_layout, NewsMyCollectionFragment())
                    .commitAllowingStateLoss()
            }
            NewsMyLikesFragment::class.java.name -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frame_layout, NewsMyLikesFragment())
                    .commitAllowingStateLoss()
            }
            TopicListFragment::class.java.name -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frame_layout, TopicListFragment())
                    .commitAllowingStateLoss()
            }
            TopicSelectionFragment::class.java.name -> {
                // This is the payload that go stored under Any::class.java.name, and Gson turns
                // the JSON back into a Topic. A null topic is stored as the text "null", which
                // Gson reads back as null.
                val topic = intent.getStringExtra(Any::class.java.name)
                supportFragmentManager.beginTransaction().replace(
                    R.id.frame_layout,
                    TopicSelectionFragment.newInstance(
                        Gson().fromJson<Topic?>(topic, object :
                            TypeToken<Topic?>() {}.type)
                    )
                ).commitAllowingStateLoss()
            }
            AccountRecommendationFragment::class.java.name -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frame_layout, AccountRecommendationFragment())
                    .commitAllowingStateLoss()
            }
            AccountMyFansFragment::class.java.name -> {
                supportFragmentManager.beginTransaction().replace(R.id.frame_layout, AccountMyFansFragment())
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks LoadingDialog to close its dialog for this activity each time the screen comes back
        // to the front.
        LoadingDialog.dismissLoading(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to UMShareAPI after the default handling, so the share library
        // gets the results of screens started from this activity or its fragments.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Type key for the user's own dynamic list. It is public so callers can pass it to go
         * directly.
         */
        const val TYPE_MY_DYNAMIC = "MyDynamic"
        fun goMessagePush(ctx: Context) {
            go(ctx, MessagePushFragment::class.java.name)
        }

        fun goMyClue(ctx: Context) {
            go(ctx, ClueMineFragment::class.java.name)
        }

        fun goMyDynamic(ctx: Context) {
            go(ctx, TYPE_MY_DYNAMIC)
        }

        fun goNewsHistory(ctx: Context) {
            go(ctx, NewsBrowsingHistoryFragment::class.java.name)
        }

        fun goNewsMyCollection(ctx: Context) {
            go(ctx, NewsMyCollectionFragment::class.java.name)
        }

        fun goNewsMyLikes(ctx: Context) {
            go(ctx, NewsMyLikesFragment::class.java.name)
        }

        fun goTopicList(ctx: Context) {
            go(ctx, TopicListFragment::class.java.name)
        }

        fun goTopicSelection(ctx: Context, topic: Topic?) {
            go(ctx, TopicSelectionFragment::class.java.name, topic)
        }

        fun goUserRecommendation(ctx: Context) {
            go(ctx, AccountRecommendationFragment::class.java.name)
        }

        fun goUserMyFans(ctx: Context) {
            go(ctx, AccountMyFansFragment::class.java.name)
        }

        /**
         * typeName goes under the String class-name key, and any, serialised by Gson, goes under
         * the Any class-name key. A typeName that onCreate does not know opens an empty frame with
         * no title.
         */
        fun go(ctx: Context, typeName: String, any: Any? = null) {
            val intent = Intent(ctx, FragmentActivity::class.java)
            intent.putExtra(String::class.java.name, typeName)
            intent.putExtra(Any::class.java.name, Gson().toJson(any))
            ctx.startActivity(intent)
        }
    }
}
