package aam.ecn.event

/** Bus event: login done, the login screens close. */
class CloseEvent
