package com.telnedex.evmerel.repository.model

class SearchHistoryItem
