package com.RenveRex.NeonPlatExtreme_I15;

// Stand-in for the engine's HTTP callback interface. Nothing calls its members, so it is empty.
interface c_IOnHttpRequestComplete{
}
