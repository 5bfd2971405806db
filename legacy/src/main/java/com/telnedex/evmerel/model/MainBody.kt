package com.telnedex.evmerel.model

class MainBody<T>
