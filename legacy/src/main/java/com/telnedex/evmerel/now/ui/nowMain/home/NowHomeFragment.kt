package com.telnedex.evmerel.now.ui.nowMain.home

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowHomeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val TAG = "NowHomeFragment"

@AndroidEntryPoint
class NowHomeFragment : BaseFragment<FragmentNowHomeBinding, NowHomeViewModel>(), View.OnClickListener {


    override val viewModel: NowHomeViewModel by viewModels()
    override fun getLayoutRes(): Int = R.layout.fragment_now_home
    override fun bindView(savedInstanceState: Bundle?) {
        testWidget()

        with(binding) {
            // header

            tlHeader.ibLogo.visibility = View.GONE

            // Until a current section is chosen, the cart button opens the section chooser instead
            // of the cart.
            tlHeader.ibCart.setOnClickListener {
                if (CurrentSectionManager.currentSection == null) {
                    this@NowHomeFragment.openSectionChooser()
                } else {
                    this@NowHomeFragment.openCart()
                }
            }


            // main
                rvNowHomeCategory.setNestedScrollingEnabled(false);
        }

    }

    override fun subscribeUi() {
        super.subscribeUi()

        // API'dan gelen sectionlar ve currentsection ı set etmek için
        viewModel.sections.observe(viewLifecycleOwner){
            it?.let {
                CurrentSectionManager.sections = it
                // An empty section list falls back to the apartment section. Otherwise, with no
                // current section, the first section's favourite stores are fetched, and the
                // favStores observer below picks the section.
                if (CurrentSectionManager.sections?.isEmpty() == true) {
                    CurrentSectionManager.setCurrentSectionWithId(CurrentSectionManager.APARTMENT_SECTION_ID)
                }
                else if (CurrentSectionManager.currentSection == null) viewModel.getFavoriteStores(
                    sectionId = CurrentSectionManager.sections?.first()?.id ?: 0
                )

                // This uses currentSection as it stands now. A section set later by the favStores
                // result does not update isFav here.
                CurrentSectionManager.isFav = it.any { section ->
                    section.id == CurrentSectionManager.currentSection?.id
                }
            }
        }

        viewModel.favStores.observe(viewLifecycleOwner) {
            // The section matching the first favourite store's sectionId. An empty store list or
            // no match sets it to null.
            CurrentSectionManager.currentSection = CurrentSectionManager.sections?.firstOrNull {section->
                section.id == it.firstOrNull()?.sectionId
            }
        }

        // This runs after both observers are attached. A null warehouse id is sent as 0.
        viewModel.getSections(EvmerelApplication.currentWarehouse.id ?: 0)
    }


    /* LIVE STORY */

    private lateinit var circlesAdapter: CirclesAdapter

    @Inject
    lateinit var easyStoriesBuilder: EasyStories.Builder

    private lateinit var easyStories: EasyStories


    @SuppressLint("ResourceType")
    private fun testWidget() {
        // generateStoryList runs twice, so the viewer and the circles hold separate lists with
        // equal content.
        easyStories = easyStoriesBuilder.setStoriesList(generateStoryList()).build()
        circlesAdapter = CirclesAdapter(EvmerelApplication.mContext, generateStoryList())
        binding.rvStories.adapter = circlesAdapter
        binding.rvStories.requestDisallowInterceptTouchEvent(true)
        binding.rvStories.addItemDecoration(SpecticalItemDecoration(EvmerelApplication.mContext))
        binding.rvStories.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        circlesAdapter.setStartStoryListener { v, position ->
            binding.rvStories.isNestedScrollingEnabled = false;
            easyStories.showStories(position)
        }
    }

    /**
     * Seven entries, each a Uri of the same url; the list is typed Any.
     */
    private fun generateStoryList(): MutableList<Any> {
        val storyList: MutableList<Any> = mutableListOf()
        storyList.add(
            getDrawableUri(
                "https://cdn.example/stories/story.jpg",
                EvmerelApplication.mContext
            )
        )
        storyList.add(
            getDrawableUri(
                "https://cdn.example/stories/story.jpg",
                EvmerelApplication.mContext
            )
        )
        storyList.add(
            getDrawableUri(
                "https://cdn.example/stories/story.jpg",
                EvmerelApplication.mContext
            )
        )
        storyList.add(
            getDrawableUri(
                "https://cdn.example/stories/story.jpg",
                EvmerelApplication.mContext
            )
        )
        storyList.add(
            getDrawableUri(
                "https://cdn.example/stories/story.jpg",
                EvmerelApplication.mContext
            )
        )
        storyList.add(
            getDrawableUri(
                "https://cdn.example/stories/story.jpg",
                EvmerelApplication.mContext
            )
        )
        storyList.add(
            getDrawableUri(
                "https://cdn.example/stories/story.jpg",
                EvmerelApplication.mContext
            )
        )
        return storyList
    }

    /**
     * Parses url only; context plays no part in the result.
     */
    private fun getDrawableUri(url: String, context: Context): Uri? {
        return Uri.parse(url)
    }

    private fun openSectionChooser() {
        findNavController().navigate(NowMainNavDirections.toNavSectionChooser())
    }

    private fun openCart() {
        findNavController().navigate(NowMainNavDirections.toNavLocalCart())
    }


    override fun onClick(v: View?) {
    }


}
