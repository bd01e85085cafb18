package lib.common.event

/** Bus event: a reward video was watched to the end. */
class RewardVideoEvent
