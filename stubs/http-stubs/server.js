// Stand-in for the two HTTP services the app calls through Retrofit:
//  - CallerApi: POST /makeCall with a MakeCallReq body answers a MakeCallResp {url}, the join link
//    that MessageRepository.generateVideoLink sends as a chat message;
//  - ForecastApi (OpenWeatherMap One Call): GET /onecall?lat=..&lon=..&units=imperial.. answers a
//    forecast whose current.feels_like (what the pool screen shows) comes from lat/lon.
// Node's http module only. Port: env HTTP_STUB_PORT (default 3200), on 127.0.0.1.
'use strict';
const http = require('http');

const PORT = Number(process.env.HTTP_STUB_PORT || 3200);
const round1 = (x) => Math.round(x * 10) / 10;

// MakeCallReq is built as MakeCallReq(driver id, driver full name); Gson keeps that field order,
// so the first value names the room and the second the participant, whatever the field names.
function makeCall(body, host) {
  const [room, name] = Object.values(body);
  if (typeof room !== 'string' || !room) return [400, { error: 'the request names no room' }];
  return [200, { url: `http://${host}/join/${encodeURIComponent(room)}?name=${encodeURIComponent(name || '')}` }];
}

// A made-up fixed climate in degrees Fahrenheit (the app asks for imperial units): temperature
// falls with |lat| and varies with lon; wind and humidity adjust feels_like.
function oneCall(query) {
  const lat = Number(query.get('lat'));
  const lon = Number(query.get('lon'));
  if (!query.get('lat') || !query.get('lon') || !(Math.abs(lat) <= 90) || !(Math.abs(lon) <= 180)) {
    return [400, { cod: '400', message: 'wrong latitude or longitude' }];
  }
  const temp = round1(85 - 0.8 * Math.abs(lat) + 6 * Math.sin((lon * Math.PI) / 180));
  const humidity = Math.round(50 + 30 * Math.cos((lat * Math.PI) / 90));
  const windSpeed = round1(3 + Math.abs(lon) / 20);
  const feelsLike = round1(temp + (humidity - 50) / 10 - windSpeed / 2);
  return [200, { lat, lon, timezone: 'UTC', timezone_offset: 0, current: { temp, feels_like: feelsLike, humidity, wind_speed: windSpeed } }];
}

http.createServer((req, res) => {
  let body = '';
  req.on('data', (chunk) => (body += chunk));
  req.on('end', () => {
    const url = new URL(req.url, 'http://localhost');
    let reply = [404, { error: 'not found' }];
    if (req.method === 'POST' && url.pathname === '/makeCall') {
      try {
        reply = makeCall(JSON.parse(body || '{}') || {}, req.headers.host);
      } catch (e) {
        reply = [400, { error: 'body is not JSON' }];
      }
    } else if (req.method === 'GET' && url.pathname === '/onecall') {
      reply = oneCall(url.searchParams);
    }
    console.log(`${req.method} ${url.pathname} -> ${reply[0]}`);
    res.writeHead(reply[0], { 'Content-Type': 'application/json' });
    res.end(JSON.stringify(reply[1]));
  });
}).listen(PORT, '127.0.0.1', () => console.log(`HTTP stubs on http://127.0.0.1:${PORT}`));
