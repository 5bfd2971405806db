package com.telnedex.evmerel.model.cms

class Pin
