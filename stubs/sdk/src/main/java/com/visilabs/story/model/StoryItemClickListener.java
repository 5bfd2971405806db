// Stand-in for the Related Digital / Visilabs analytics and recommendation SDK (com.visilabs): not served by the registry; events go nowhere, requests answer "not available".
package com.visilabs.story.model;

public interface StoryItemClickListener {
    void storyItemClicked(String storyLink);
}
