package com.telnedex.evmerel.model

class User
