package com.dalranor.gender.widget.dialogs.kplot
